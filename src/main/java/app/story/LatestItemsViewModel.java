/*
 * Keeps a LiveData list in step with the repository's sections. The constructor subscribes once to
 * observeSections(false), and postItems sets each new list on items on the main thread. Errors and
 * completion are only printed to standard output.
 */
package app.story;

import app.notifications.SectionRepository;

import java.util.List;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posts every distinct section list as emitted, without the label filter MainSectionsViewModel
 * applies.
 */
public final class LatestItemsViewModel extends BaseViewModel {
    /**
     * Holds the latest section list and has no value until the first emission arrives.
     */
    public final MutableLiveData items = new MutableLiveData();

    public LatestItemsViewModel(SectionRepository repository) {
        super();
        // subscribeOn puts the repository subscription on the io scheduler wherever it sits in the
        // chain, and observeOn delivers to the main thread, which setValue in postItems requires.
        // distinctUntilChanged drops a list equal to the previous one.
        Observable observeSectionsObservable = repository.observeSections(false)
                .distinctUntilChanged()
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        // The subscription is registered with addDisposable, and errors and completion are routed
        // to the logging helpers below.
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

    /**
     * setValue replaces the whole list on each emission.
     */
    public static final Unit postItems(LatestItemsViewModel vm, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        vm.items.setValue(it);
        return Unit.INSTANCE;
    }

    public final MutableLiveData getItems() {
        return this.items;
    }
}
