package app.data;

import app.article.SavedNotificationTopic;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * DAO for the saved_notification_topics table (the user's per-topic settings), implemented by
 * NotificationTopicDaoImpl. Method names are the ones NotificationRepository calls.
 */
public interface NotificationTopicDao {
  long insertTopic(SavedNotificationTopic topic);

  /** Emits the number of rows updated. */
  Single<Integer> updateSavedTopic(SavedNotificationTopic topic);

  /** Topics with hidden = 0, by sort; re-emits on every change to the table. */
  Observable<List<SavedNotificationTopic>> observeVisibleSavedTopics();

  /** Enabled topics, by sort; re-emits on every change to the table. */
  Flowable<List<SavedNotificationTopic>> loadSavedTopics();

  Observable<List<SavedNotificationTopic>> observeAllSavedTopics();

  /** Returns null when no row has this slug. */
  SavedNotificationTopic getSavedTopic(String slug);

  void deleteTopics(List<SavedNotificationTopic> topics);

  /** {@link #insertTopic} under the name the notification repository calls. */
  default long insertSavedTopic(SavedNotificationTopic topic) {
    return insertTopic(topic);
  }

  /** {@link #deleteTopics} under the name the notification repository calls. */
  default void deleteSavedTopics(List<SavedNotificationTopic> topics) {
    deleteTopics(topics);
  }
}
