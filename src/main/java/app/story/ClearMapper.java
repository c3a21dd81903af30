package app.story;

import app.notifications.NotificationRepository;

import com.gallaro.model.Notification;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ClearMapper implements Function {

    public final NotificationRepository repository;

    public ClearMapper(NotificationRepository notificationRepository) {
        super();
        this.repository = notificationRepository;
    }

    /**
     * The notification is marked cleared in memory first. The flag stays set on the caller's
     * object even if the save fails.
     */
    public final ObservableSource markCleared(Notification notification) {
        notification.setCleared(true);
        NotificationRepository notificationRepository = this.repository;
        Intrinsics.checkNotNull(notification);
        return notificationRepository.saveNotification(notification).subscribeOn(Schedulers.io());
    }

    @Override
    public Object apply(Object object) {
        return this.markCleared((Notification) object);
    }
}
