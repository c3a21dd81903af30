/*
 * Takes the saved topics paired with the cached notifications and fetches topics from the service.
 * It keeps the notifications of the saved topics, copies cached flags onto them and stores them.
 * It then merges them with the cache into one result. Any failure along the way becomes a failed
 * result rather than a stream error.
 */
package app.notifications;

import java.util.List;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FetchNotificationsFunction implements Function {
    public final boolean fromCache;
    public final NotificationRepository repository;

    public FetchNotificationsFunction(boolean fromCache, NotificationRepository notificationRepository) {
        this.fromCache = fromCache;
        this.repository = notificationRepository;
    }

    public final ObservableSource fetch(Pair topicsAndNotifications) {
        Intrinsics.checkNotNullParameter(topicsAndNotifications, "topicsAndNotifications");
        List list = (List) topicsAndNotifications.getFirst();
        List list2 = (List) topicsAndNotifications.getSecond();
        // With no saved topics no request is made; a single empty success result is emitted
        // instead.
        if (list.isEmpty()) {
            return Observable.just(new NotificationsResult(CollectionsKt.emptyList(), this.fromCache));
        }
        // Taken from the cache snapshot before the request, so RemoteStateApplier knows whether
        // the cache held nothing when the fetch began.
        boolean cacheWasEmpty = list2.isEmpty();
        Observable withRemoteState = NotificationRepository.access$getService(this.repository).getNotifications().map(new TopicNotificationsCollector(list)).doOnNext(new RemoteStateApplier(this.repository, cacheWasEmpty));
        // onErrorReturn sits after the merge, so errors from the request, the collector or the DAO
        // writes all end as one failed result.
        return withRemoteState.map(new NotificationsMerger(list2, this.fromCache)).onErrorReturn(new ErrorResultMapper(this.fromCache));
    }

    @Override // Function
    public Object apply(Object obj) {
        return fetch((Pair) obj);
    }
}
