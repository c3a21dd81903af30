package app.data;

import app.article.Section;

import java.util.List;

public interface TopicRepository {
  /**
   * Varargs let removeTopics below be called with no topics at all.
   */
  void saveTopic(Section topic);

  void removeTopics(Section... topics);

  void clearTopics();

  tq.f_2 observeTopics();

  tq.f_2 observeTopicsBySlug(String slug);

  tq.f_2 observeTopic(String topicSlug);

  List<Section> loadTopics();

  List<Section> getAllTopics();
}
