/*
 * Drives a notification list through reactive streams that the constructor builds and subscribes
 * at once. A topics selection relay starts notification loads whose results become list items,
 * while three subjects carry clear, refresh and read actions to the repository. Public methods
 * push into those streams and also set LiveData the view observes, such as the cleared or read
 * position. Every subscription is registered through addDisposable, and results are observed on
 * the Android main thread, so LiveData setValue runs there. isLoading turns on when a load starts
 * and off when its result or error arrives.
 */
package app.story;

import app.article.NotificationInput;
import app.notifications.NotificationRepository;
import app.notifications.NotificationsResult;

import com.gallaro.model.Notification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import com.hadilq.liveevent.LiveEvent;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class NotificationsViewModel extends BaseViewModel {
    /**
     * Holds the latest NotificationInput, starting from the empty input. Each accepted value
     * restarts the notification load through switchMap, and reloadNotifications and refreshTopics
     * read its current topics.
     */
    public final BehaviorRelay topicsSelection;
    /**
     * A one-item stream of the empty input, so the topics-and-notifications fetch runs once, when
     * the constructor subscribes to it.
     */
    public final Observable topicsSource;
    /**
     * These subjects are fed by clearNotification, requestRefresh and readNotification. They keep
     * no replay, but the constructor subscribes to each before any public method can emit.
     */
    public final PublishSubject clearSubject;
    public final PublishSubject refreshSubject;
    public final PublishSubject readSubject;
    /**
     * Current list of NotificationListViewItem; replaced on each successful load and emptied after
     * each refresh emission.
     */
    public final MutableLiveData notificationItems;
    /**
     * Adapter position of the last item cleared or read, set right after the action has been
     * emitted.
     */
    public final MutableLiveData clearedPosition;
    public final MutableLiveData readPosition;
    public final ObservableBoolean isLoading;
    /**
     * One-shot event that carries the URL of a notification to open.
     */
    public final LiveEvent navigationEvents;

    public NotificationsViewModel(NotificationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        NotificationInput.Companion companion = NotificationInput.Companion;
        // createDefault gives each subscriber the empty input immediately, so the first load
        // starts as soon as the switchMap below is subscribed.
        BehaviorRelay selection = BehaviorRelay.createDefault(companion.empty());
        Intrinsics.checkNotNullExpressionValue(selection, "createDefault(...)");
        this.topicsSelection = selection;
        Observable justTopicsStream = Observable.just(companion.empty());
        Intrinsics.checkNotNullExpressionValue(justTopicsStream, "just(...)");
        this.topicsSource = justTopicsStream;
        PublishSubject create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.clearSubject = create;
        PublishSubject create2 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create2, "create(...)");
        this.refreshSubject = create2;
        PublishSubject create3 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create3, "create(...)");
        this.readSubject = create3;
        this.notificationItems = new MutableLiveData();
        this.clearedPosition = new MutableLiveData();
        this.readPosition = new MutableLiveData();
        this.isLoading = new ObservableBoolean();
        this.navigationEvents = new LiveEvent();
        // switchMap disposes the load for an older selection when a new one arrives, so only
        // results for the latest topics reach the list.
        Observable notifications = selection.switchMap(new Function() {
            public final ObservableSource load(NotificationInput notificationInput) {
                // Loading is switched on here and off again by handleNotifications or
                // logNotificationError.
                NotificationsViewModel.this.getIsLoading().set(true);
                return repository.loadNotifications(notificationInput.getRefresh());
            }

            @Override
            public Object apply(Object object) {
                return load((NotificationInput) object);
            }
        }).share().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(notifications, "observeOn(...)");
        // The completion handler does nothing. An error terminates this subscription, and
        // logNotificationError also clears isLoading.
        addDisposable(SubscribersKt.subscribeBy(notifications, throwable -> logNotificationError(this, (Throwable) throwable), () -> Unit.INSTANCE,
                result -> handleNotifications(this, (NotificationsResult) result)));
        // Runs one fetch for the single item of topicsSource; the result is only logged by size,
        // not shown.
        Observable item = topicsSource.flatMap(new NotificationsFetchMapper(repository)).share().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(item, "observeOn(...)");
        addDisposable(SubscribersKt.subscribeBy(item, throwable -> logTopicsError((Throwable) throwable), () -> Unit.INSTANCE,
                topics -> logTopicsLoaded((List) topics)));
        // flatMap keeps a pending save running when another notification is cleared. The notification
        // was already flagged cleared by ClearMapper beforehand.
        Observable item2 = clearSubject.flatMap(new ClearMapper(repository)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).share();
        Intrinsics.checkNotNullExpressionValue(item2, "share(...)");
        // Each successful save emits an Integer that is only logged. The list itself is not
        // changed here, because clearNotification sets clearedPosition instead.
        addDisposable(SubscribersKt.subscribeBy(item2, throwable -> logRemoveError((Throwable) throwable), () -> logRemoveCompleted(),
                value -> logRemoveNext((Integer) value)));
        // switchMap drops an unfinished getAllNotifications stream when requestRefresh fires
        // again. Each emission that gets through reaches logAllCleared, which empties
        // notificationItems.
        Observable item3 = refreshSubject.switchMap(new RefreshMapper(repository)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).share();
        Intrinsics.checkNotNullExpressionValue(item3, "share(...)");
        addDisposable(SubscribersKt.subscribeBy(item3, throwable -> logAllClearedError((Throwable) throwable), () -> logAllClearedCompleted(),
                value -> logAllCleared(this, (Integer) value)));
        // flatMap keeps each read save running when another notification is read, unlike the
        // switchMap used for refresh.
        Observable item4 = readSubject.flatMap(new MarkReadMapper(repository)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).share();
        Intrinsics.checkNotNullExpressionValue(item4, "share(...)");
        addDisposable(SubscribersKt.subscribeBy(item4, throwable -> logReadError((Throwable) throwable), () -> logReadCompleted(),
                value -> logReadNext((Integer) value)));
    }

    public static final Unit logTopicsLoaded(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String message = "[notifications topics] loaded " + ((Collection) it).size();
        System.out.println((Object) message);
        return Unit.INSTANCE;
    }

    public static final Unit logRemoveError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String message = "[notification] [remove] error vm = " + it;
        System.out.println((Object) message);
        return Unit.INSTANCE;
    }

    public static final Unit logRemoveCompleted() {
        System.out.println((Object) "[notification] [remove] Completed vm");
        return Unit.INSTANCE;
    }

    public static final Unit logRemoveNext(Integer it) {
        Intrinsics.checkNotNullParameter(it, "it");
        System.out.println((Object) "[notification] [remove] next");
        return Unit.INSTANCE;
    }

    public static final Unit logAllClearedError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String message = "[notification] [allCleared] error vm = " + it;
        System.out.println((Object) message);
        return Unit.INSTANCE;
    }

    public static final Unit logAllClearedCompleted() {
        System.out.println((Object) "[notification] [allCleared] Completed vm");
        return Unit.INSTANCE;
    }

    /**
     * Follows the Kotlin default-argument scheme: bit 4 of mask means immediate was not given, so
     * it becomes false. refetch has no default, and marker is unused. For example, mask 4 with
     * immediate true still passes false.
     */
    public static boolean updateTopicsSelection$default(NotificationsViewModel viewModel, List topics, boolean refetch, boolean immediate, int mask, Object marker) {
        return viewModel.updateTopicsSelection(topics, refetch, (mask & 4) != 0 ? false : immediate);
    }

    /** {@link #updateTopicsSelection$default} under the name the notification list calls. */
    public static boolean refreshIfNeeded$default(NotificationsViewModel viewModel, List topics, boolean refetch, boolean immediate, int mask, Object marker) {
        return updateTopicsSelection$default(viewModel, topics, refetch, immediate, mask, marker);
    }

    /**
     * Also clears isLoading, so the flag set in the load function does not stay on after a
     * failure.
     */
    public static final Unit logNotificationError(NotificationsViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String message = "[notifications] [NLVM] error vm = " + it;
        System.out.println((Object) message);
        viewModel.isLoading.set(false);
        return Unit.INSTANCE;
    }

    /**
     * Runs for each refresh emission. The Integer is ignored, and the list is replaced with an
     * empty list.
     */
    public static final Unit logAllCleared(NotificationsViewModel viewModel, Integer it) {
        Intrinsics.checkNotNullParameter(it, "it");
        System.out.println((Object) "[notification] [allCleared] allCleared");
        viewModel.notificationItems.setValue(CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }

    public static final Unit logReadError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String message = "[notification] [read] error vm = " + it;
        System.out.println((Object) message);
        return Unit.INSTANCE;
    }

    public static final Unit logReadCompleted() {
        System.out.println((Object) "[notification] [read] Completed vm");
        return Unit.INSTANCE;
    }

    public static final Unit logReadNext(Integer it) {
        Intrinsics.checkNotNullParameter(it, "it");
        System.out.println((Object) "[notification] [read] next");
        return Unit.INSTANCE;
    }

    /**
     * On success, wraps each notification in a NotificationListViewItem, keeping their order; for
     * example, three notifications give a list of three items. On failure, the shown list is left
     * as it was. isLoading is cleared in both cases.
     */
    public static final Unit handleNotifications(NotificationsViewModel viewModel, NotificationsResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccess()) {
            MutableLiveData items = viewModel.notificationItems;
            Iterable notifications = (Iterable) it.getData();
            // collectionSizeOrDefault gives the exact size when the data is a Collection, and 10
            // otherwise, as the initial capacity.
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notifications, 10));
            for (Notification notification : (Iterable<Notification>) notifications) {
                collection.add(new NotificationListViewItem(notification));
            }
            items.setValue(collection);
        }
        viewModel.isLoading.set(false);
        return Unit.INSTANCE;
    }

    public static final Unit logTopicsError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String message = "[notifications topics] [NLVM] error vm = " + it;
        System.out.println((Object) message);
        return Unit.INSTANCE;
    }

    /**
     * The subject calls ClearMapper synchronously inside onNext, so the notification is already
     * flagged cleared when clearedPosition is set.
     */
    public final void clearNotification(int i, NotificationsViewModel.NotificationListViewItem notificationListViewItem) {
        Intrinsics.checkNotNullParameter(notificationListViewItem, "notificationListViewItem");
        this.clearSubject.onNext(notificationListViewItem.getNotification());
        this.clearedPosition.setValue(Integer.valueOf(i));
    }

    /**
     * RefreshMapper ignores the Boolean; each call starts one getAllNotifications stream.
     */
    public final void requestRefresh() {
        this.refreshSubject.onNext(Boolean.TRUE);
    }

    public final ObservableBoolean getIsLoading() {
        return this.isLoading;
    }

    public final MutableLiveData getNotificationItems() {
        return this.notificationItems;
    }

    public final MutableLiveData getReadPosition() {
        return this.readPosition;
    }

    public final MutableLiveData getClearedPosition() {
        return this.clearedPosition;
    }

    public final LiveEvent<String> getNavigationEvents() {
        return this.navigationEvents;
    }

    /**
     * Same order as clearNotification: MarkReadMapper sets the read flag during onNext, and then
     * the position is published.
     */
    public final void readNotification(int i, Notification notification2) {
        Intrinsics.checkNotNullParameter(notification2, "notification");
        this.readSubject.onNext(notification2);
        this.readPosition.setValue(Integer.valueOf(i));
    }

    /**
     * refetch true always counts as a change, so the current topics are re-emitted with refresh
     * true even when they are unchanged. Mask 4 gives immediate false. Nothing happens if the
     * relay has no value.
     */
    public final void reloadNotifications() {
        NotificationInput notificationInput = (NotificationInput) this.topicsSelection.getValue();
        if (notificationInput != null) {
            updateTopicsSelection$default(this, notificationInput.getTopics(), true, false, 4, null);
        }
    }

    /**
     * immediate true also forces a change, so the same topics are re-emitted, this time with
     * refresh false.
     */
    public final void refreshTopics() {
        NotificationInput notificationInput = (NotificationInput) this.topicsSelection.getValue();
        if (notificationInput != null) {
            updateTopicsSelection(notificationInput.getTopics(), false, true);
        }
    }

    /**
     * Publishes the wrapped notification's URL as a one-shot navigation event.
     */
    public final void openNotificationUrl(NotificationsViewModel.NotificationListViewItem notificationListViewItem) {
        Intrinsics.checkNotNullParameter(notificationListViewItem, "notificationListViewItem");
        this.navigationEvents.setValue(notificationListViewItem.getNotification().getUrl());
    }

    /**
     * Returns whether a new input was pushed. Topics are compared only when both flags are false.
     * For example, with current topics [a, b], a call with [a, b], false, false returns false and
     * emits nothing, while the same call with refetch true emits NotificationInput([a, b], true)
     * and returns true.
     */
    public final boolean updateTopicsSelection(List topics, boolean refetch, boolean immediate) {
        boolean changed = true;
        if (!refetch && !immediate) {
            NotificationInput notificationInput = (NotificationInput) this.topicsSelection.getValue();
            // With no current value the comparison is against null, so null topics also count as
            // unchanged.
            if (Intrinsics.areEqual(topics, notificationInput != null ? notificationInput.getTopics() : null)) {
                changed = false;
            }
        }
        if (changed) {
            this.topicsSelection.accept(new NotificationInput(topics, refetch));
        }
        return changed;
    }

    /**
     * Wraps a notification for the list. equals and hashCode delegate to the notification, which
     * the constructor requires to be non-null.
     */
    public static final class NotificationListViewItem {
        public final Notification notification;

        public NotificationListViewItem(Notification notification) {
            Intrinsics.checkNotNullParameter(notification, "notification");
            this.notification = notification;
        }

        public final Notification getNotification() {
            return notification;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NotificationListViewItem)) {
                return false;
            }
            NotificationListViewItem other = (NotificationListViewItem) o;
            if (!Intrinsics.areEqual(notification, other.notification)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return notification.hashCode();
        }

        @Override
        public String toString() {
            return "NotificationListViewItem(notification=" + notification + ")";
        }
    }
}
