package app.story;

import androidx.lifecycle.b0_2;

import app.article.NotificationInput;
import app.notifications.NotificationRepository;
import app.notifications.NotificationsResult;

import com.gallaro.model.Notification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ms.t_2;

import tq.r_2;
import tq.w_2;

import wq.o_2;

/**
 * Notification loading is driven by topicsSelection. Clear, refresh and read requests go through
 * their own subjects, and each result is applied or logged on subscription.
 */
public final class NotificationsViewModel extends BaseViewModel {
    public final qm.b_2 topicsSelection;
    public final r_2 topicsSource;
    public final tr.a_2 clearSubject;
    public final tr.a_2 refreshSubject;
    public final tr.a_2 readSubject;
    public final b0_2 notificationItems;
    public final b0_2 clearedPosition;
    public final b0_2 readPosition;
    public final z4.i_2 isLoading;
    public final pm.a_2 navigationEvents;

    public NotificationsViewModel(NotificationRepository repository) {
        t_2.f(repository, "repository");
        NotificationInput.Companion companion = NotificationInput.Companion;
        // Starting with the empty input makes switchMap load notifications once as soon as the
        // constructor subscribes.
        qm.b_2 selection = qm.b_2.f(companion.empty());
        t_2.e(selection, "createDefault(...)");
        this.topicsSelection = selection;
        // This emits a single value, so topics are fetched once per view model. Only the count is
        // logged.
        r_2 justTopicsStream = r_2.just(companion.empty());
        t_2.e(justTopicsStream, "just(...)");
        this.topicsSource = justTopicsStream;
        tr.a_2 create = tr.a_2.f();
        t_2.e(create, "create(...)");
        this.clearSubject = create;
        tr.a_2 create2 = tr.a_2.f();
        t_2.e(create2, "create(...)");
        this.refreshSubject = create2;
        tr.a_2 create3 = tr.a_2.f();
        t_2.e(create3, "create(...)");
        this.readSubject = create3;
        this.notificationItems = new b0_2();
        this.clearedPosition = new b0_2();
        this.readPosition = new b0_2();
        this.isLoading = new z4.i_2();
        this.navigationEvents = new pm.a_2(null, 1, null);
        // A new selection replaces any load still in progress. Only handleNotifications or an
        // error clears isLoading.
        r_2 notifications = selection.switchMap(new o_2() {
            public final w_2 load(NotificationInput notificationInput) {
                NotificationsViewModel.this.getIsLoading().h(true);
                return repository.loadNotifications(notificationInput.getRefresh());
            }

            @Override
            public Object apply(Object object) {
                return load((NotificationInput) object);
            }
        }).share().subscribeOn(sr.a_2.b()).observeOn(sq.b_2.e());
        t_2.e(notifications, "observeOn(...)");
        addDisposable(nr.d_2.e(notifications, throwable -> logNotificationError(this, (Throwable) throwable), null,
                result -> handleNotifications(this, (NotificationsResult) result), 2, null));
        r_2 item = topicsSource.flatMap(new NotificationsFetchMapper(repository)).share().subscribeOn(sr.a_2.b()).observeOn(sq.b_2.e());
        t_2.e(item, "observeOn(...)");
        addDisposable(nr.d_2.e(item, throwable -> logTopicsError((Throwable) throwable), null,
                topics -> logTopicsLoaded((List) topics), 2, null));
        // switchMap disposes a pending save when another notification is cleared. The notification
        // was already flagged cleared by ClearMapper beforehand.
        r_2 item2 = clearSubject.switchMap(new ClearMapper(repository)).subscribeOn(sr.a_2.b()).observeOn(sq.b_2.e()).share();
        t_2.e(item2, "share(...)");
        addDisposable(nr.d_2.d(item2, throwable -> logRemoveError((Throwable) throwable), () -> logRemoveCompleted(),
                value -> logRemoveNext((Integer) value)));
        r_2 item3 = refreshSubject.switchMap(new RefreshMapper(repository)).subscribeOn(sr.a_2.b()).observeOn(sq.b_2.e()).share();
        t_2.e(item3, "share(...)");
        // Every value from the refresh stream empties notificationItems.
        addDisposable(nr.d_2.d(item3, throwable -> logAllClearedError((Throwable) throwable), () -> logAllClearedCompleted(),
                value -> logAllCleared(this, (Integer) value)));
        r_2 item4 = readSubject.switchMap(new MarkReadMapper(repository)).subscribeOn(sr.a_2.b()).observeOn(sq.b_2.e()).share();
        t_2.e(item4, "share(...)");
        addDisposable(nr.d_2.d(item4, throwable -> logReadError((Throwable) throwable), () -> logReadCompleted(),
                value -> logReadNext((Integer) value)));
    }

    public static final wr.e0_2 logTopicsLoaded(List it) {
        t_2.f(it, "it");
        String message = "[notifications topics] loaded " + ((Collection) it).size();
        System.out.println((Object) message);
        return wr.e0_2.a;
    }

    public static final wr.e0_2 logRemoveError(Throwable it) {
        t_2.f(it, "it");
        String message = "[notification] [remove] error vm = " + it;
        System.out.println((Object) message);
        return wr.e0_2.a;
    }

    public static final wr.e0_2 logRemoveCompleted() {
        System.out.println((Object) "[notification] [remove] Completed vm");
        return wr.e0_2.a;
    }

    public static final wr.e0_2 logRemoveNext(Integer it) {
        t_2.f(it, "it");
        System.out.println((Object) "[notification] [remove] next");
        return wr.e0_2.a;
    }

    public static final wr.e0_2 logAllClearedError(Throwable it) {
        t_2.f(it, "it");
        String message = "[notification] [allCleared] error vm = " + it;
        System.out.println((Object) message);
        return wr.e0_2.a;
    }

    public static final wr.e0_2 logAllClearedCompleted() {
        System.out.println((Object) "[notification] [allCleared] Completed vm");
        return wr.e0_2.a;
    }

    /**
     * Bit 4 of mask means no immediate value was given, so it defaults to false.
     */
    public static boolean updateTopicsSelection$default(NotificationsViewModel viewModel, List topics, boolean refetch, boolean immediate, int mask, Object marker) {
        return viewModel.updateTopicsSelection(topics, refetch, (mask & 4) != 0 ? false : immediate);
    }

    public static final wr.e0_2 logNotificationError(NotificationsViewModel viewModel, Throwable it) {
        t_2.f(it, "it");
        String message = "[notifications] [NLVM] error vm = " + it;
        System.out.println((Object) message);
        viewModel.isLoading.h(false);
        return wr.e0_2.a;
    }

    public static final wr.e0_2 logAllCleared(NotificationsViewModel viewModel, Integer it) {
        t_2.f(it, "it");
        System.out.println((Object) "[notification] [allCleared] allCleared");
        viewModel.notificationItems.o(xr.t_2.k());
        return wr.e0_2.a;
    }

    public static final wr.e0_2 logReadError(Throwable it) {
        t_2.f(it, "it");
        String message = "[notification] [read] error vm = " + it;
        System.out.println((Object) message);
        return wr.e0_2.a;
    }

    public static final wr.e0_2 logReadCompleted() {
        System.out.println((Object) "[notification] [read] Completed vm");
        return wr.e0_2.a;
    }

    public static final wr.e0_2 logReadNext(Integer it) {
        t_2.f(it, "it");
        System.out.println((Object) "[notification] [read] next");
        return wr.e0_2.a;
    }

    /**
     * On failure the current items are kept. isLoading is always cleared.
     */
    public static final wr.e0_2 handleNotifications(NotificationsViewModel viewModel, NotificationsResult it) {
        t_2.f(it, "it");
        if (it.isSuccess()) {
            b0_2 items = viewModel.notificationItems;
            Iterable notifications = (Iterable) it.getData();
            // Each Notification is wrapped so the list holds NotificationListViewItem values.
            Collection collection = new ArrayList<>(xr.u_2.t(notifications, 10));
            for (Notification notification : (Iterable<Notification>) notifications) {
                collection.add(new NotificationListViewItem(notification));
            }
            items.o(collection);
        }
        viewModel.isLoading.h(false);
        return wr.e0_2.a;
    }

    public static final wr.e0_2 logTopicsError(Throwable it) {
        t_2.f(it, "it");
        String message = "[notifications topics] [NLVM] error vm = " + it;
        System.out.println((Object) message);
        return wr.e0_2.a;
    }

    /**
     * The position is posted right after the request is queued, without waiting for the save to
     * finish.
     */
    public final void clearNotification(int i, NotificationsViewModel.NotificationListViewItem notificationListViewItem) {
        t_2.f(notificationListViewItem, "notificationListViewItem");
        this.clearSubject.onNext(notificationListViewItem.getNotification());
        this.clearedPosition.o(Integer.valueOf(i));
    }

    public final void requestRefresh() {
        this.refreshSubject.onNext(Boolean.TRUE);
    }

    public final z4.i_2 getIsLoading() {
        return this.isLoading;
    }

    public final b0_2 getNotificationItems() {
        return this.notificationItems;
    }

    public final b0_2 getReadPosition() {
        return this.readPosition;
    }

    public final b0_2 getClearedPosition() {
        return this.clearedPosition;
    }

    public final pm.a_2 getNavigationEvents() {
        return this.navigationEvents;
    }

    /**
     * As with clearNotification, the position is published without waiting for the save.
     */
    public final void readNotification(int i, Notification notification2) {
        t_2.f(notification2, "notification");
        this.readSubject.onNext(notification2);
        this.readPosition.o(Integer.valueOf(i));
    }

    /**
     * refetch true forces a new input even when the topics are unchanged. Nothing happens without
     * a current selection.
     */
    public final void reloadNotifications() {
        NotificationInput notificationInput = (NotificationInput) this.topicsSelection.g();
        if (notificationInput != null) {
            updateTopicsSelection$default(this, notificationInput.getTopics(), true, false, 4, null);
        }
    }

    /**
     * immediate true forces a push with refresh false, skipping the same-topics check.
     */
    public final void refreshTopics() {
        NotificationInput notificationInput = (NotificationInput) this.topicsSelection.g();
        if (notificationInput != null) {
            updateTopicsSelection(notificationInput.getTopics(), false, true);
        }
    }

    public final void openNotificationUrl(NotificationsViewModel.NotificationListViewItem notificationListViewItem) {
        t_2.f(notificationListViewItem, "notificationListViewItem");
        this.navigationEvents.o(notificationListViewItem.getNotification().getUrl());
    }

    /**
     * Identical topics are ignored only when neither refetch nor immediate is set. The return
     * value says whether a new input was pushed.
     */
    public final boolean updateTopicsSelection(List topics, boolean refetch, boolean immediate) {
        boolean changed = true;
        if (!refetch && !immediate) {
            NotificationInput notificationInput = (NotificationInput) this.topicsSelection.g();
            if (t_2.a(topics, notificationInput != null ? notificationInput.getTopics() : null)) {
                changed = false;
            }
        }
        if (changed) {
            this.topicsSelection.accept(new NotificationInput(topics, refetch));
        }
        return changed;
    }

    /**
     * Equality and hashCode delegate to the wrapped notification. hashCode dereferences it, so an
     * item needs a non-null notification.
     */
    public static final class NotificationListViewItem {
        public final Notification notification;

        public NotificationListViewItem(Notification notification) {
            t_2.f(notification, "notification");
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
            if (!t_2.a(notification, other.notification)) {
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
