package app.story;

import app.notifications.NotificationRepository;

import tq.w_2;

import wq.o_2;

public final class RefreshMapper implements o_2 {

    public final NotificationRepository repository;

    public RefreshMapper(NotificationRepository notificationRepository) {
        super();
        this.repository = notificationRepository;
    }

    /**
     * The Boolean value is ignored. Every refresh signal reloads all notifications through the
     * repository.
     */
    public final w_2 loadNotifications(Boolean value) {
        return this.repository.getAllNotifications().subscribeOn(sr.a_2.b());
    }

    @Override
    public Object apply(Object object) {
        return this.loadNotifications((Boolean) object);
    }
}
