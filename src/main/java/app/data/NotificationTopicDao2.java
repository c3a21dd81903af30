package app.data;

import com.gallaro.model.NotificationTopic;

import io.reactivex.rxjava3.core.Maybe;

public interface NotificationTopicDao2 {
    void clearTopics();

    Maybe loadTopics();

    Maybe observeTopics();

    /**
     * The varargs array may be empty when called without topics.
     */
    void saveTopics(NotificationTopic... notificationTopicArr);

    /** {@link #saveTopics} under the name the notification repository calls. */
    default void insertTopics(NotificationTopic... notificationTopicArr) {
        saveTopics(notificationTopicArr);
    }

    /** {@link #clearTopics} under the name the notification repository calls. */
    default void deleteAllTopics() {
        clearTopics();
    }
}
