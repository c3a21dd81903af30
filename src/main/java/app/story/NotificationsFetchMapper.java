package app.story;

import app.article.NotificationInput;
import app.notifications.NotificationRepository;

import ms.t_2;

import tq.w_2;

import wq.o_2;

public final class NotificationsFetchMapper implements o_2 {

    public final NotificationRepository repository;

    public NotificationsFetchMapper(NotificationRepository notificationRepository) {
        super();
        this.repository = notificationRepository;
    }

    /**
     * The input is ignored. Every emission calls fetchTopics with true, and the remaining
     * parameter takes its default.
     */
    public final w_2 refetchNotifications(NotificationInput notificationInput) {
        t_2.f(notificationInput, "it");
        return NotificationRepository.fetchTopics$default(this.repository, true, null, 2, null);
    }

    @Override
    public Object apply(Object object) {
        return this.refetchNotifications((NotificationInput) object);
    }
}
