/*
 * Maps each notification to the repository save of that notification with its read flag set.
 * NotificationsViewModel applies it with flatMap on its read stream, so it is called once per
 * emitted notification.
 */
package app.story;

import app.notifications.NotificationRepository;

import com.gallaro.model.Notification;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class MarkReadMapper implements Function {

    public final NotificationRepository repository;

    public MarkReadMapper(NotificationRepository notificationRepository) {
        super();
        this.repository = notificationRepository;
    }

    /**
     * The passed notification is marked read before saving. That change remains even if the save
     * fails.
     */
    public final ObservableSource markRead(Notification notification) {
        notification.setRead(true);
        NotificationRepository notificationRepository = this.repository;
        Intrinsics.checkNotNull(notification);
        // subscribeOn runs the save on an io thread, whatever thread emitted the notification.
        return notificationRepository.saveNotification(notification).subscribeOn(Schedulers.io());
    }

    @Override
    public Object apply(Object object) {
        // Rx entry point; any value that is not a Notification fails the cast with
        // ClassCastException.
        return this.markRead((Notification) object);
    }
}
