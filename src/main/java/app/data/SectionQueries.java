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

/**
 * Every varargs write method also accepts zero arguments, which Java passes as an empty array.
 */
public interface SectionQueries {
   Observable get();

   Observable findCurrent();

   Observable findByCollection(final String key);

   Observable findByUuid(final String uuid);

   Maybe observeByUuid(final SavedStory savedStory);

   Maybe observeSave(final ReadStory readStory);

   Maybe observeBySlug(final String slug);

   Maybe observeByParentId(final String parentId);

   /**
    * Takes the same three parameters as observeByKeyAndDateFlow. Keep the two in step when
    * changing either one.
    */
   Maybe observeByKeyAndDate(final String cover, final String typeFrame, final Date lastOrder);

   Maybe observeByKeyAndDateFlow(final String cover, final String typeFrame, final Date lastOrder);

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

   List listAll();

   List listRoots();

   void refresh();

   void close();

   Observable findLast();

   Observable findByUrl(final String url);

   Story findBySlug(final String slug);
}
