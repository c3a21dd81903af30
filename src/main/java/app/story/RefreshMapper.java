/*
 * Maps each refresh signal to the repository's getAllNotifications stream on the io scheduler,
 * ignoring the Boolean itself. NotificationsViewModel applies it with switchMap, so a newer signal
 * disposes an earlier stream that is still running.
 */
package app.story;

import app.notifications.NotificationRepository;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RefreshMapper implements Function {

    public final NotificationRepository repository;

    public RefreshMapper(NotificationRepository notificationRepository) {
        super();
        this.repository = notificationRepository;
    }

    public final ObservableSource loadNotifications(Boolean value) {
        return this.repository.getAllNotifications().subscribeOn(Schedulers.io());
    }

    @Override
    public Object apply(Object object) {
        return this.loadNotifications((Boolean) object);
    }
}
