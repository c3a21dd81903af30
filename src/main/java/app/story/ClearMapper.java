package app.story;

import app.notifications.NotificationRepository;

import com.gallaro.model.Notification;

import ms.t_2;

import tq.w_2;

import wq.o_2;

public final class ClearMapper implements o_2 {

    public final NotificationRepository repository;

    public ClearMapper(NotificationRepository notificationRepository) {
        super();
        this.repository = notificationRepository;
    }

    /**
     * The notification is marked cleared in memory first. The flag stays set on the caller's
     * object even if the save fails or is dropped.
     */
    public final w_2 markCleared(Notification notification) {
        notification.setCleared(true);
        NotificationRepository notificationRepository = this.repository;
        t_2.c(notification);
        return notificationRepository.saveNotification(notification).subscribeOn(sr.a_2.b());
    }

    @Override
    public Object apply(Object object) {
        return this.markCleared((Notification) object);
    }
}
