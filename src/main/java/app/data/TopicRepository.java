/*
 * Declares storage for Section topics: blocking writes and loads, plus Flowable streams of
 * top-level sections, a section's subsections, and a single section.
 */
package app.data;

import io.reactivex.rxjava3.core.Flowable;

import app.article.Section;

import java.util.List;

public interface TopicRepository {
  /**
   * Varargs let insertAll below be called with no topics at all.
   */
  void update(Section topic);

  void insertAll(Section... topics);

  void deleteAll();

  Flowable observeTopLevelSections();

  Flowable observeSubsections(String slug);

  Flowable observeSection(String topicSlug);

  List<Section> loadAllSections();

  List<Section> loadTopLevelSections();

  /**
   * Returns the same stream as observeTopLevelSections, typed as a list of sections.
   */
  default Flowable<List<Section>> getAll() {
    return observeTopLevelSections();
  }
}
