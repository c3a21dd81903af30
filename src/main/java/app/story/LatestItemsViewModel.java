package app.story;

import androidx.lifecycle.b0_2;

import app.notifications.SectionRepository;

import java.util.List;

import ms.Intrinsics;

import nr.SubscribersKt;

import tq.r_2;

import wr.Unit;

/**
 * Posts every distinct section list as emitted, without the label filter SectionsViewModel2
 * applies.
 */
public final class LatestItemsViewModel extends BaseViewModel {
    public final b0_2 items = new b0_2();

    public LatestItemsViewModel(SectionRepository repository) {
        super();
        // distinctUntilChanged keeps equal consecutive lists from being posted twice.
        r_2 observeSectionsObservable = repository.observeSections(false)
                .distinctUntilChanged()
                .share()
                .observeOn(sq.b_2.e())
                .subscribeOn(sr.a_2.b());

        addDisposable(SubscribersKt.subscribeBy(
                observeSectionsObservable,
                error -> logError((Throwable) error),
                LatestItemsViewModel::logCompleted,
                it -> postItems(this, (List) it)));
    }

    private static Unit logError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String msg = "[SLVM] error vm = " + it;
        System.out.println(msg);
        return Unit.INSTANCE;
    }

    private static Unit logCompleted() {
        String msg = "[SLVM] Completed vm";
        System.out.println(msg);
        return Unit.INSTANCE;
    }

    public static final Unit postItems(LatestItemsViewModel vm, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The list is posted as received, including empty lists.
        vm.items.o(it);
        return Unit.INSTANCE;
    }

    public final b0_2 getItems() {
        return this.items;
    }
}
