/*
 * Turns each NotificationInput into a repository reload of topics and notifications. The input's
 * contents are not read, so only its arrival triggers the load. NotificationsViewModel uses it
 * with flatMap on its one-item topicsSource.
 */
package app.story;

import app.article.NotificationInput;
import app.notifications.NotificationRepository;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsFetchMapper implements Function {

    public final NotificationRepository repository;

    public NotificationsFetchMapper(NotificationRepository notificationRepository) {
        super();
        this.repository = notificationRepository;
    }

    public final ObservableSource refetchNotifications(NotificationInput notificationInput) {
        Intrinsics.checkNotNullParameter(notificationInput, "it");
        // true fills the first parameter. Mask 2 marks the second argument to take its default,
        // the same $default scheme as updateTopicsSelection$default, so the null passed there is
        // ignored.
        return NotificationRepository.loadTopicsAndNotifications$default(this.repository, true, null, 2, null);
    }

    @Override
    public Object apply(Object object) {
        return this.refetchNotifications((NotificationInput) object);
    }
}
