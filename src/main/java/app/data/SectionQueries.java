package app.data;

import app.article.CachedBreakerStory;
import app.article.CachedStory;
import app.article.ReadStory;
import app.article.SavedStory;
import app.article.Story;

import java.util.Date;
import java.util.List;

import tq.h_2;
import tq.r_2;

/**
 * Every varargs write method also accepts zero arguments, which Java passes as an empty array.
 */
public interface SectionQueries {
   r_2 get();

   r_2 findCurrent();

   r_2 findByCollection(final String key);

   r_2 findByUuid(final String uuid);

   h_2 observeByUuid(final SavedStory savedStory);

   h_2 observeSave(final ReadStory readStory);

   h_2 observeBySlug(final String slug);

   h_2 observeByParentId(final String parentId);

   /**
    * Takes the same three parameters as observeByKeyAndDateFlow. Keep the two in step when
    * changing either one.
    */
   h_2 observeByKeyAndDate(final String cover, final String typeFrame, final Date lastOrder);

   h_2 observeByKeyAndDateFlow(final String cover, final String typeFrame, final Date lastOrder);

   h_2 observeByName(final String name);

   h_2 observeByKeys(final String name, final String desc, final String slug);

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

   r_2 findLast();

   r_2 findByUrl(final String url);

   Story findBySlug(final String slug);
}
