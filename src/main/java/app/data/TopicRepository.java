package app.data;

import io.reactivex.rxjava3.core.Flowable;

import app.article.Section;

import java.util.List;

public interface TopicRepository {
  /**
   * Varargs let removeTopics below be called with no topics at all.
   */
  void saveTopic(Section topic);

  void removeTopics(Section... topics);

  void clearTopics();

  Flowable observeTopics();

  Flowable observeTopicsBySlug(String slug);

  Flowable observeTopic(String topicSlug);

  List<Section> loadTopics();

  List<Section> getAllTopics();

  default Flowable<List<Section>> getAll() {
    return observeTopics();
  }
}
