package app.data;

import com.gallaro.model.NotificationTopic;

import tq.h_2;

public interface NotificationTopicDao2 {
    void clearTopics();

    h_2 loadTopics();

    h_2 observeTopics();

    /**
     * The varargs array may be empty when called without topics.
     */
    void saveTopics(NotificationTopic... notificationTopicArr);
}
