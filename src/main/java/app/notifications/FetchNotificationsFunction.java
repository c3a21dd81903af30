package app.notifications;

import java.util.List;

import ms.t_2;

public final class FetchNotificationsFunction implements wq.o_2 {
    /**
     * Receives loadNotifications' refresh flag, which is always true on this path.
     */
    public final boolean fromCache;
    public final NotificationRepository repository;

    public FetchNotificationsFunction(boolean fromCache, NotificationRepository notificationRepository) {
        this.fromCache = fromCache;
        this.repository = notificationRepository;
    }

    /**
     * First element holds saved topics, second holds cached notifications.
     */
    public final tq.w_2 fetch(wr.n_2 topicsAndNotifications) {
        t_2.f(topicsAndNotifications, "topicsAndNotifications");
        List list = (List) topicsAndNotifications.c();
        List list2 = (List) topicsAndNotifications.d();
        // With no saved topics no request is made, and an empty success is returned.
        if (list.isEmpty()) {
            return tq.r_2.just(new NotificationsResult(xr.t_2.k(), this.fromCache));
        }
        // Captured before the fetch; if the cache was empty, unseen notifications are stored as
        // old.
        boolean cacheWasEmpty = list2.isEmpty();
        tq.r_2 withRemoteState = NotificationRepository.access$getService(this.repository).getNotifications().map(new TopicNotificationsCollector(list)).doOnNext(new RemoteStateApplier(this.repository, cacheWasEmpty));
        // Any failure becomes a failed result instead of ending the stream with an error.
        return withRemoteState.map(new NotificationsMerger(list2, this.fromCache)).onErrorReturn(new ErrorResultMapper(this.fromCache));
    }

    @Override // wq.o_2
    public Object apply(Object obj) {
        return fetch((wr.n_2) obj);
    }
}
