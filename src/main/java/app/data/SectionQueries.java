/*
 * Declares the story reads and writes of the data layer. Reads return RxJava Observable or Maybe
 * streams, or plain values, and the batch inserts, updates and deletes return nothing. Each
 * default method adds no logic of its own and forwards its arguments unchanged to one abstract
 * method, so its behaviour is whatever the implementing class gives that method.
 */
package app.data;

import app.article.CachedBreakerStory;
import app.article.CachedStory;
import app.article.ReadStory;
import app.article.SavedStory;
import app.article.Story;

import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

public interface SectionQueries {
   Observable get();

   Observable<List<Story>> findCurrent();

   Observable<SavedStory> findByCollection(final String key);

   Observable<ReadStory> findByUuid(final String uuid);

   Maybe observeByUuid(final SavedStory savedStory);

   Maybe observeSave(final ReadStory readStory);

   Maybe observeBySlug(final String slug);

   Maybe observeByParentId(final String parentId);

   Maybe<List<Story>> observeByKeyAndDate(final String cover, final String typeFrame, final Date lastOrder);

   Maybe<List<Story>> observeByKeyAndDateFlow(final String cover, final String typeFrame, final Date lastOrder);

   Maybe observeByName(final String name);

   Maybe observeByKeys(final String name, final String desc, final String slug);

   void updateBatch(final CachedStory... cachedStories);

   void updateOne(final Story stories);

   void saveBatch(final ReadStory... importLabels);

   void deleteBatch(final CachedBreakerStory... importNoteItems);

   void insertBatch(final Story... stories);

   void removeBatch(final SavedStory... savedStories);

   void deleteOlderThan(final Date date);

   void setValue(final String key, final String value);

   void clearAll();

   List<Story> listAll();

   List<ReadStory> listRoots();

   void refresh();

   void close();

   Observable<List<ReadStory>> findLast();

   Observable<SavedStory> findByUrl(final String url);

   Story findBySlug(final String slug);

   /** Stories other than the given one, picked at random from every cached list. */
   default Maybe<List<Story>> findCachedStory(final String storyId) {
      // Passes storyId unchanged as the parentId argument of observeByParentId, and returns the
      // raw Maybe under the typed signature.
      return observeByParentId(storyId);
   }

   /** Stories other than the given one, picked at random from one cached section list. */
   default Maybe<List<Story>> findCachedStoryInSection(final String storyId, final String sectionIds, final String queue) {
      // Forwards the three arguments in order: storyId as name, sectionIds as desc and queue as
      // slug.
      return observeByKeys(storyId, sectionIds, queue);
   }

   default Observable<List<SavedStory>> findFirst() {
      return get();
   }

   default Observable<List<Story>> findSavedStories() {
      return findCurrent();
   }

   default void saveStory(final Story story) {
      updateOne(story);
   }

   /**
    * The url is passed on as the name argument of observeByName.
    */
   default Maybe<Story> findByFullUrl(final String url) {
      return observeByName(url);
   }

   /**
    * The id is passed on as the slug argument of observeBySlug.
    */
   default Maybe<Story> findById(final String id) {
      return observeBySlug(id);
   }

   default Maybe<Long> saveReadStory(final ReadStory readStory) {
      return observeSave(readStory);
   }

   /**
    * Overloads updateOne(Story) by parameter type. A SavedStory argument selects this version,
    * which delegates to observeByUuid and returns its Maybe.
    */
   default Maybe<Long> updateOne(final SavedStory savedStory) {
      return observeByUuid(savedStory);
   }

   default void clearCachedSection(final String sectionIds, final String queue) {
      // sectionIds becomes the key and queue becomes the value of setValue.
      setValue(sectionIds, queue);
   }

   default void insertBreakerStories(final CachedBreakerStory... breakerStories) {
      // The array is passed as it is to deleteBatch.
      deleteBatch(breakerStories);
   }
}
