package app.story;

import app.notifications.NotificationRepository;

import com.gallaro.model.Notification;

import ms.t_2;

import tq.w_2;

import wq.o_2;

public final class MarkReadMapper implements o_2 {

    public final NotificationRepository repository;

    public MarkReadMapper(NotificationRepository notificationRepository) {
        super();
        this.repository = notificationRepository;
    }

    /**
     * The passed notification is marked read before saving. That change remains even if the save
     * fails or switchMap drops it.
     */
    public final w_2 markRead(Notification notification) {
        notification.setRead(true);
        NotificationRepository notificationRepository = this.repository;
        t_2.c(notification);
        return notificationRepository.saveNotification(notification).subscribeOn(sr.a_2.b());
    }

    @Override
    public Object apply(Object object) {
        return this.markRead((Notification) object);
    }
}
