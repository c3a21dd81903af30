/*
 * Before fetched notifications are merged, carries the cleared, read and old flags over from their
 * cached copies and writes the whole list to the notification DAO. It changes the notification
 * objects in place, so the list that doOnNext passes on already holds the carried-over flags.
 */
package app.notifications;

import com.gallaro.model.Notification;

import app.data.NotificationDao;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteStateApplier implements Consumer {
    public final NotificationRepository repository;
    public final boolean cacheWasEmpty;

    public RemoteStateApplier(NotificationRepository notificationRepository, boolean cacheWasEmpty) {
        this.repository = notificationRepository;
        this.cacheWasEmpty = cacheWasEmpty;
    }

    /**
     * Makes one synchronous DAO lookup per notification, by id.
     */
    public final void applyCachedState(List remoteNotifs) {
        Intrinsics.checkNotNullParameter(remoteNotifs, "remoteNotifs");
        Iterable iterable = (Iterable) remoteNotifs;
        NotificationRepository notificationRepository = this.repository;
        boolean wasEmpty = this.cacheWasEmpty;
        for (Object obj : iterable) {
            Notification notification = (Notification) obj;
            Notification cached = NotificationRepository.access$getNotificationDao(notificationRepository).getNotification(notification.getId());
            if (cached != null) {
                notification.setCleared(cached.getCleared());
                notification.setRead(cached.getRead());
                notification.setOld(cached.getOld());
            } else if (wasEmpty) {
                notification.setOld(true);
            }
        }
        NotificationDao dao = NotificationRepository.access$getNotificationDao(this.repository);
        Notification[] notificationArr = (Notification[]) ((Collection) remoteNotifs).toArray(new Notification[0]);
        // Every notification is inserted, including those already cached, after its flags were
        // copied.
        dao.insertNotifications((Notification[]) Arrays.copyOf(notificationArr, notificationArr.length));
    }

    @Override // Consumer
    public void accept(Object obj) {
        applyCachedState((List) obj);
    }
}
