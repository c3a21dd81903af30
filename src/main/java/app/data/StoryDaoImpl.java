/*
 * Stores story records and four kinds of companion rows (cached, cached breaker, saved and read)
 * in five SQLite tables, and reads them back through Room's connection-based API. Each public
 * interface method hands a lambda to DBUtil.performBlocking for a one-off call, or to RxRoom for a
 * Maybe or an Observable. That lambda calls a helper that takes the SQLiteConnection it is given.
 * Writes go through insert-or-replace adapters built once in the constructor, whose bind methods
 * fill placeholders by position. Reads look up column indices by name and rebuild each object
 * field by field. One Converters instance, shared by writers and readers, turns dates into Long
 * values and author, image, section and tag fields into text, and back.
 */
package app.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;

import app.article.CachedBreakerStory;
import app.article.CachedStory;
import app.article.ReadStory;
import app.article.SavedStory;
import app.article.Story;

import com.gallaro.model.Author;
import com.gallaro.model.Image;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import androidx.room.EntityInsertAdapter;

/**
 * Implements SectionQueries by pairing each interface method with a helper that works on a raw
 * SQLiteConnection. Writes are dispatched with the flags false, true (not read-only, inside a
 * transaction), and most reads with true, false. Observable variants instead name the tables to
 * watch, and RxRoom runs the helper again after those tables change. The blocking methods do their
 * work on the calling thread, and Room's performBlocking refuses the main thread unless the
 * database allows main-thread queries.
 */
public final class StoryDaoImpl implements SectionQueries {
    /**
     * One Converters instance is shared by every adapter bind and every row reader, so the same
     * functions encode values on write and decode them on read. The anonymous adapters reach it
     * through getConverters. Dates become Long values that may be null, and author, image, list
     * and section fields become text that may be null. Each caller checks for null and binds SQL
     * NULL in that case.
     */
    public final Converters converters = new Converters();
    /**
     * Database passed to DBUtil and RxRoom by every public method. The helpers never use it
     * directly; they only see the connection those utilities pass to their lambdas.
     */
    public final RoomDatabase __db;
    /**
     * Writes whole Story rows into stories with INSERT OR REPLACE. Here it is used by
     * insertStoryRow for a single story and by insertStoryRows for an array.
     */
    public final EntityInsertAdapter __insertionAdapterOfStory;
    /**
     * Writes CachedStory rows into cached_stories; insertCachedStoryRows uses it here.
     */
    public final EntityInsertAdapter __insertionAdapterOfCachedStory;
    /**
     * Writes CachedBreakerStory rows into cached_breaker_stories; insertCachedBreakerStoryRows
     * uses it here.
     */
    public final EntityInsertAdapter __insertionAdapterOfCachedBreakerStory;
    /**
     * Writes SavedStory rows into saved_stories. insertSavedStoryRow uses it when the row id is
     * needed, and insertSavedStoryRows uses it for arrays.
     */
    public final EntityInsertAdapter __insertionAdapterOfSavedStory;
    /**
     * Writes ReadStory rows into read_stories. insertReadStoryRow uses it when the row id is
     * needed, and insertReadStoryRows uses it for arrays.
     */
    public final EntityInsertAdapter __insertionAdapterOfReadStory;
    /**
     * Updates the stories row matched by id. It binds 33 values: the 32 columns followed by the id
     * again for the WHERE clause.
     */
    public final EntityDeleteOrUpdateAdapter __updateAdapterOfStory;

    /**
     * Builds the six statement adapters once. Each anonymous adapter captures this instance so its
     * bind code can reach the shared converters field. Every insert helper depends on these
     * fields. The database is stored as given, with no null check, and is used later only when a
     * public method runs.
     */
    public StoryDaoImpl(RoomDatabase database) {
        this.__db = database;
        // Story insert adapter. createQuery supplies the SQL, and the typed bind fills its 32
        // placeholders in the same order as the column list.
        this.__insertionAdapterOfStory = new EntityInsertAdapter() {
            // Bridge from the untyped adapter callback to the typed bind below. An entity that is
            // not a Story fails here with a ClassCastException before any value is bound.
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (Story) entity);
            }

            @Override
            public String createQuery() {
                // The column order here fixes every bind index below. id is position 1, the three
                // dates are 8 to 10, author is 12, the two single images are 16 and 17, the four
                // collection columns are 23 to 26, partial is 29 and cachedDate is 32. Adding or
                // moving a column means changing this list, the placeholder count and each index
                // in bind together. OR REPLACE means that a row clashing with an existing row on a
                // unique key removes the old row instead of failing, so writing a story twice
                // keeps the later copy.
                return "INSERT OR REPLACE INTO `stories` (`id`,`title`,`type`,`subType`,`headlinePromo`,`headlineSeo`,`headlineSocial`,`published`,`publishedOriginal`,`updated`,`url`,`author`,`summaryDek`,`summaryPromo`,`extra`,`imageLead`,`imagePromo`,`htmlLead`,`sectionSlug`,`sectionName`,`bodyOld`,`bodyComponents`,`contributors`,`images`,`sections`,`tags`,`combinedAudioUrl`,`liveUpdatesFeedId`,`partial`,`contentId`,`breakerSlug`,`cachedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills each placeholder from the entity. Nullable text fields bind SQL NULL when
            // absent. Converted fields bind the converter's result, or NULL when it returns null.
            // The one primitive boolean binds 1 or 0.
            public void bind(SQLiteStatement statement, Story entity) {
                // Position 1 is the id. A null id is bound as NULL rather than rejected, so the
                // table's own constraints decide what happens to such a row.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTitle());
                }
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getType());
                }
                if (entity.getSubType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getSubType());
                }
                if (entity.getHeadlinePromo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getHeadlinePromo());
                }
                if (entity.getHeadlineSeo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getHeadlineSeo());
                }
                if (entity.getHeadlineSocial() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getHeadlineSocial());
                }
                // The three story dates pass through the converter one by one into positions 8, 9
                // and 10. A null Date, or a null converter result, stores SQL NULL, and the
                // readers pass that back to the converter as null.
                Long dateToMillis = StoryDaoImpl.getConverters(StoryDaoImpl.this).dateToMillis(entity.getPublished());
                if (dateToMillis == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, dateToMillis.longValue());
                }
                Long dateToMillis2 = StoryDaoImpl.getConverters(StoryDaoImpl.this).dateToMillis(entity.getPublishedOriginal());
                if (dateToMillis2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, dateToMillis2.longValue());
                }
                Long dateToMillis3 = StoryDaoImpl.getConverters(StoryDaoImpl.this).dateToMillis(entity.getUpdated());
                if (dateToMillis3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, dateToMillis3.longValue());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getUrl());
                }
                // The author object is stored as the converter's text form in position 12. Readers
                // decode it with jsonToAuthor.
                String authorToJson = StoryDaoImpl.getConverters(StoryDaoImpl.this).authorToJson(entity.getAuthor());
                if (authorToJson == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, authorToJson);
                }
                if (entity.getSummaryDek() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getSummaryDek());
                }
                if (entity.getSummaryPromo() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getSummaryPromo());
                }
                if (entity.getExtra() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getExtra());
                }
                // The lead and promo images use the same single-image converter but land in
                // separate columns, 16 and 17. Swapping these two blocks would compile and quietly
                // swap the two images on every read.
                String imageToJson = StoryDaoImpl.getConverters(StoryDaoImpl.this).imageToJson(entity.getImageLead());
                if (imageToJson == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, imageToJson);
                }
                String imageToJson2 = StoryDaoImpl.getConverters(StoryDaoImpl.this).imageToJson(entity.getImagePromo());
                if (imageToJson2 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, imageToJson2);
                }
                if (entity.getHtmlLead() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, entity.getHtmlLead());
                }
                if (entity.getSectionSlug() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.getSectionSlug());
                }
                if (entity.getSectionName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, entity.getSectionName());
                }
                if (entity.getBodyOld() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, entity.getBodyOld());
                }
                if (entity.getBodyComponents() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, entity.getBodyComponents());
                }
                // Contributors, images, sections and tags are collections stored as converter text
                // in positions 23 to 26. Each has its own converter, and the readers mirror it
                // with the matching jsonTo method.
                String authorsToJson = StoryDaoImpl.getConverters(StoryDaoImpl.this).authorsToJson(entity.getContributors());
                if (authorsToJson == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, authorsToJson);
                }
                String imagesToJson = StoryDaoImpl.getConverters(StoryDaoImpl.this).imagesToJson(entity.getImages());
                if (imagesToJson == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, imagesToJson);
                }
                String storySectionsToJson = StoryDaoImpl.getConverters(StoryDaoImpl.this).storySectionsToJson(entity.getSections());
                if (storySectionsToJson == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, storySectionsToJson);
                }
                String stringListToJson = StoryDaoImpl.getConverters(StoryDaoImpl.this).stringListToJson(entity.getTags());
                if (stringListToJson == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindText(26, stringListToJson);
                }
                if (entity.getCombinedAudioUrl() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindText(27, entity.getCombinedAudioUrl());
                }
                if (entity.getLiveUpdatesFeedId() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindText(28, entity.getLiveUpdatesFeedId());
                }
                // partial is a primitive boolean, so it is never NULL: true binds 1 and false
                // binds 0. Readers treat any non-zero value as true.
                statement.bindLong(29, entity.getPartial() ? 1L : 0L);
                if (entity.getContentId() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindText(30, entity.getContentId());
                }
                if (entity.getBreakerSlug() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindText(31, entity.getBreakerSlug());
                }
                // cachedDate closes the list at position 32, matching the 32 placeholders. A
                // missing date stores NULL.
                Long dateToMillis4 = StoryDaoImpl.getConverters(StoryDaoImpl.this).dateToMillis(entity.getCachedDate());
                if (dateToMillis4 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, dateToMillis4.longValue());
                }
            }
        };
        // Adapter for cached_stories rows, which tie a story id to a sectionIds and queue pair, a
        // cache date and a rank.
        this.__insertionAdapterOfCachedStory = new EntityInsertAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                // Casts to CachedStory before binding, so passing any other entity type fails
                // immediately.
                bind(statement, (CachedStory) entity);
            }

            @Override
            public String createQuery() {
                // Five placeholders in the order storyId, sectionIds, queue, cachedDate, rank. The
                // queries that read this table filter on sectionIds and queue and order by
                // cachedDate, then rank.
                return "INSERT OR REPLACE INTO `cached_stories` (`storyId`,`sectionIds`,`queue`,`cachedDate`,`rank`) VALUES (?,?,?,?,?)";
            }

            // storyId, sectionIds and queue are nullable text. A row stored with NULL sectionIds
            // or queue can never be found by the equality filters in the read and delete queries,
            // because NULL never equals anything.
            public void bind(SQLiteStatement statement, CachedStory entity) {
                if (entity.getStoryId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getStoryId());
                }
                if (entity.getSectionIds() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getSectionIds());
                }
                if (entity.getQueue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getQueue());
                }
                // The cache date is converted before it is bound at position 4. queryCachedStories
                // compares this column with >=, so a row stored with NULL here never passes that
                // filter.
                Long dateToMillis = StoryDaoImpl.getConverters(StoryDaoImpl.this).dateToMillis(entity.getCachedDate());
                if (dateToMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, dateToMillis.longValue());
                }
                // rank comes from a primitive getter and is bound as a long. It breaks ties
                // between rows cached at the same date.
                statement.bindLong(5, entity.getRank());
            }
        };
        // Adapter for cached_breaker_stories, which has the same shape as cached_stories plus a
        // slug column.
        this.__insertionAdapterOfCachedBreakerStory = new EntityInsertAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (CachedBreakerStory) entity);
            }

            @Override
            public String createQuery() {
                // Six placeholders. slug sits between cachedDate and rank, so rank moves to
                // position 6 here, while it is position 5 in the cached_stories adapter.
                return "INSERT OR REPLACE INTO `cached_breaker_stories` (`storyId`,`sectionIds`,`queue`,`cachedDate`,`slug`,`rank`) VALUES (?,?,?,?,?,?)";
            }

            public void bind(SQLiteStatement statement, CachedBreakerStory entity) {
                if (entity.getStoryId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getStoryId());
                }
                if (entity.getSectionIds() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getSectionIds());
                }
                if (entity.getQueue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getQueue());
                }
                Long dateToMillis = StoryDaoImpl.getConverters(StoryDaoImpl.this).dateToMillis(entity.getCachedDate());
                if (dateToMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, dateToMillis.longValue());
                }
                // slug is bound at position 5. No query in this class filters or orders on it.
                if (entity.getSlug() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getSlug());
                }
                statement.bindLong(6, entity.getRank());
            }
        };
        // Adapter for saved_stories rows: story id, story url, a saved flag and an update date.
        this.__insertionAdapterOfSavedStory = new EntityInsertAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (SavedStory) entity);
            }

            @Override
            public String createQuery() {
                // Four placeholders in the order storyId, storyUrl, saved, updated. They must
                // match the bind positions below.
                return "INSERT OR REPLACE INTO `saved_stories` (`storyId`,`storyUrl`,`saved`,`updated`) VALUES (?,?,?,?)";
            }

            public void bind(SQLiteStatement statement, SavedStory entity) {
                if (entity.getStoryId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getStoryId());
                }
                if (entity.getStoryUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getStoryUrl());
                }
                // The saved flag is written as 1 or 0. querySavedStories and selectSavedStories
                // keep only rows with saved = 1, so a row written with false stays in the table
                // but drops out of those lists. It still protects its story from
                // deleteUnsavedStoryRows, which looks only for a missing row.
                statement.bindLong(3, entity.isSaved() ? 1L : 0L);
                // updated orders the saved list newest first. A NULL here sorts after every dated
                // row in that DESC order, because SQLite treats NULL as the smallest value.
                Long dateToMillis = StoryDaoImpl.getConverters(StoryDaoImpl.this).dateToMillis(entity.getUpdated());
                if (dateToMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, dateToMillis.longValue());
                }
            }
        };
        // Adapter for read_stories rows, laid out exactly like saved_stories with read in place of
        // saved.
        this.__insertionAdapterOfReadStory = new EntityInsertAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (ReadStory) entity);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `read_stories` (`storyId`,`storyUrl`,`read`,`updated`) VALUES (?,?,?,?)";
            }

            public void bind(SQLiteStatement statement, ReadStory entity) {
                if (entity.getStoryId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getStoryId());
                }
                if (entity.getStoryUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getStoryUrl());
                }
                // The read flag is stored as 1 or 0. queryReadStory and the list readers decode
                // any non-zero value as true.
                statement.bindLong(3, entity.isRead() ? 1L : 0L);
                // updated drives deleteReadStoriesBefore, which removes rows whose stored value is
                // at or before a cutoff. A row stored with NULL here never matches that
                // comparison, so that method never prunes it.
                Long dateToMillis = StoryDaoImpl.getConverters(StoryDaoImpl.this).dateToMillis(entity.getUpdated());
                if (dateToMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, dateToMillis.longValue());
                }
            }
        };
        // Update adapter for stories. UPDATE OR ABORT stops the statement and undoes its change
        // when a constraint fails, rather than replacing a conflicting row as the insert adapters
        // do.
        this.__updateAdapterOfStory = new EntityDeleteOrUpdateAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (Story) entity);
            }

            @Override
            public String createQuery() {
                // The id appears twice, once in SET and again in WHERE. Both values come from
                // entity.getId, so the SET writes back the value that WHERE matched, and the key
                // never changes through this adapter.
                return "UPDATE OR ABORT `stories` SET `id` = ?,`title` = ?,`type` = ?,`subType` = ?,`headlinePromo` = ?,`headlineSeo` = ?,`headlineSocial` = ?,`published` = ?,`publishedOriginal` = ?,`updated` = ?,`url` = ?,`author` = ?,`summaryDek` = ?,`summaryPromo` = ?,`extra` = ?,`imageLead` = ?,`imagePromo` = ?,`htmlLead` = ?,`sectionSlug` = ?,`sectionName` = ?,`bodyOld` = ?,`bodyComponents` = ?,`contributors` = ?,`images` = ?,`sections` = ?,`tags` = ?,`combinedAudioUrl` = ?,`liveUpdatesFeedId` = ?,`partial` = ?,`contentId` = ?,`breakerSlug` = ?,`cachedDate` = ? WHERE `id` = ?";
            }

            // Positions 1 to 32 repeat the insert adapter's binding exactly. Any column change
            // must be made in both bind methods and both SQL strings.
            public void bind(SQLiteStatement statement, Story entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTitle());
                }
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getType());
                }
                if (entity.getSubType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getSubType());
                }
                if (entity.getHeadlinePromo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getHeadlinePromo());
                }
                if (entity.getHeadlineSeo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getHeadlineSeo());
                }
                if (entity.getHeadlineSocial() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getHeadlineSocial());
                }
                Long dateToMillis = StoryDaoImpl.getConverters(StoryDaoImpl.this).dateToMillis(entity.getPublished());
                if (dateToMillis == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, dateToMillis.longValue());
                }
                Long dateToMillis2 = StoryDaoImpl.getConverters(StoryDaoImpl.this).dateToMillis(entity.getPublishedOriginal());
                if (dateToMillis2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, dateToMillis2.longValue());
                }
                Long dateToMillis3 = StoryDaoImpl.getConverters(StoryDaoImpl.this).dateToMillis(entity.getUpdated());
                if (dateToMillis3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, dateToMillis3.longValue());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getUrl());
                }
                String authorToJson = StoryDaoImpl.getConverters(StoryDaoImpl.this).authorToJson(entity.getAuthor());
                if (authorToJson == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, authorToJson);
                }
                if (entity.getSummaryDek() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getSummaryDek());
                }
                if (entity.getSummaryPromo() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getSummaryPromo());
                }
                if (entity.getExtra() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getExtra());
                }
                String imageToJson = StoryDaoImpl.getConverters(StoryDaoImpl.this).imageToJson(entity.getImageLead());
                if (imageToJson == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, imageToJson);
                }
                String imageToJson2 = StoryDaoImpl.getConverters(StoryDaoImpl.this).imageToJson(entity.getImagePromo());
                if (imageToJson2 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, imageToJson2);
                }
                if (entity.getHtmlLead() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, entity.getHtmlLead());
                }
                if (entity.getSectionSlug() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.getSectionSlug());
                }
                if (entity.getSectionName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, entity.getSectionName());
                }
                if (entity.getBodyOld() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, entity.getBodyOld());
                }
                if (entity.getBodyComponents() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, entity.getBodyComponents());
                }
                String authorsToJson = StoryDaoImpl.getConverters(StoryDaoImpl.this).authorsToJson(entity.getContributors());
                if (authorsToJson == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, authorsToJson);
                }
                String imagesToJson = StoryDaoImpl.getConverters(StoryDaoImpl.this).imagesToJson(entity.getImages());
                if (imagesToJson == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, imagesToJson);
                }
                String storySectionsToJson = StoryDaoImpl.getConverters(StoryDaoImpl.this).storySectionsToJson(entity.getSections());
                if (storySectionsToJson == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, storySectionsToJson);
                }
                String stringListToJson = StoryDaoImpl.getConverters(StoryDaoImpl.this).stringListToJson(entity.getTags());
                if (stringListToJson == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindText(26, stringListToJson);
                }
                if (entity.getCombinedAudioUrl() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindText(27, entity.getCombinedAudioUrl());
                }
                if (entity.getLiveUpdatesFeedId() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindText(28, entity.getLiveUpdatesFeedId());
                }
                statement.bindLong(29, entity.getPartial() ? 1L : 0L);
                if (entity.getContentId() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindText(30, entity.getContentId());
                }
                if (entity.getBreakerSlug() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindText(31, entity.getBreakerSlug());
                }
                Long dateToMillis4 = StoryDaoImpl.getConverters(StoryDaoImpl.this).dateToMillis(entity.getCachedDate());
                if (dateToMillis4 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, dateToMillis4.longValue());
                }
                // WHERE `id` = ?
                if (entity.getId() == null) {
                    // A null id binds NULL, and WHERE id = NULL matches no row in SQL. Updating a
                    // story without an id therefore changes nothing instead of raising an error.
                    statement.bindNull(33);
                } else {
                    statement.bindText(33, entity.getId());
                }
            }
        };
    }

    /**
     * Static accessor that the anonymous adapters call as getConverters(StoryDaoImpl.this) to
     * reach the shared converters field. It simply returns that field.
     */
    public static Converters getConverters(StoryDaoImpl storyDaoImpl) {
        return storyDaoImpl.converters;
    }

    /**
     * Reports that no converter instances have to be supplied from outside, since this class
     * creates its own converters field.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Removes every cached_stories row in one statement and leaves the stories rows untouched. It
     * returns null because the blocking wrapper expects a value and none is needed.
     */
    public static Object deleteAllCachedStories(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("DELETE FROM cached_stories");
        try {
            // step runs the DELETE once. The finally block closes the statement even when step
            // throws.
            stmt.step();
        } finally {
            stmt.close();
        }
        return null;
    }

    /**
     * Deletes the cached_stories rows for one sectionIds and queue pair and leaves other pairs
     * alone. Both values are matched with =, so passing null for either binds NULL and deletes
     * nothing.
     */
    public static Object deleteCachedStoryRows(String sectionIds, String queue, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("DELETE FROM cached_stories WHERE sectionIds = ? AND queue = ?");
        try {
            if (sectionIds == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, sectionIds);
            }
            if (queue == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindText(2, queue);
            }
            stmt.step();
        } finally {
            stmt.close();
        }
        return null;
    }

    /**
     * Removes every cached_breaker_stories row. The stories rows they point to stay.
     */
    public static Object deleteAllCachedBreakerStories(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("DELETE FROM cached_breaker_stories");
        try {
            stmt.step();
        } finally {
            stmt.close();
        }
        return null;
    }

    /**
     * Deletes each story that has no saved_stories row at all. The LEFT JOIN keeps every story and
     * fills the saved_stories columns with NULL when no row matches, and the IS NULL test keeps
     * only those stories. Example: with stories A, B and C, and saved_stories rows for A (saved 1)
     * and B (saved 0), only C is deleted. B stays because a row exists even though its flag is 0.
     * Cached rows that pointed at C remain, and their joins simply stop returning it.
     */
    public static Object deleteUnsavedStoryRows(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("DELETE FROM stories WHERE id IN (SELECT stories.id FROM stories LEFT JOIN saved_stories ON stories.id=saved_stories.storyId WHERE saved_stories.storyId IS NULL)");
        try {
            stmt.step();
        } finally {
            stmt.close();
        }
        return null;
    }

    /**
     * observeByUuid writes the given SavedStory through insertSavedStoryRow inside a transaction
     * and emits the new row id from the returned Maybe. The write runs only when the Maybe is
     * subscribed.
     */
    @Override
    public Maybe observeByUuid(SavedStory savedStory) {
        return RxRoom.createMaybe(this.__db, false, true, connection -> insertSavedStoryRow(savedStory, (SQLiteConnection) connection));
    }

    /**
     * Reads every saved_stories row, in no defined order and with no filter, so rows with saved =
     * 0 are included. The list is empty, never null, when the table is empty.
     */
    public final List<SavedStory> queryAllSavedStories(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM saved_stories");
        List<SavedStory> _result;
        try {
            // Indices are looked up by column name once before the loop, so the column order of
            // SELECT * does not matter. A missing column throws here before any row is read.
            int _columnIndexOfStoryId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "storyId");
            int _columnIndexOfStoryUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "storyUrl");
            int _columnIndexOfSaved = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "saved");
            int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated");
            _result = new ArrayList<>();
            while (stmt.step()) {
                String _tmpStoryId = stmt.isNull(_columnIndexOfStoryId) ? null : stmt.getText(_columnIndexOfStoryId);
                String _tmpStoryUrl = stmt.isNull(_columnIndexOfStoryUrl) ? null : stmt.getText(_columnIndexOfStoryUrl);
                // saved is read without an isNull check. A NULL value reads as 0 and becomes
                // false, and any non-zero value becomes true.
                boolean saved = ((int) stmt.getLong(_columnIndexOfSaved)) != 0;
                // A NULL updated column reaches the converter as null rather than 0, so the
                // converter decides the Date. Otherwise the stored Long is boxed and converted.
                Date updated = converters.millisToDate(stmt.isNull(_columnIndexOfUpdated) ? null : Long.valueOf(stmt.getLong(_columnIndexOfUpdated)));
                _result.add(new SavedStory(_tmpStoryId, _tmpStoryUrl, saved, updated));
            }
        } finally {
            // The statement is closed whether the loop finishes or throws. A decode failure in the
            // converter therefore propagates without leaving the statement open.
            stmt.close();
        }
        return _result;
    }

    /**
     * findByUrl looks up the saved_stories row whose storyId equals the argument. It queries again
     * whenever saved_stories changes, and its helper returns null when no row matches.
     */
    @Override
    public Observable findByUrl(String storyId) {
        return RxRoom.createObservable(this.__db, false, new String[]{"saved_stories"}, connection -> querySavedStory(storyId, (SQLiteConnection) connection));
    }

    /**
     * Returns the first stories row whose url equals the argument. It returns null when no row
     * matches, or when url is null, since url = NULL matches nothing. If several stories share a
     * url, the query does not fix which one comes first.
     */
    public final Story queryStoryByUrl(String url, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT stories.* FROM stories WHERE stories.url = ?");
        Story story;
        try {
            if (url == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, url);
            }
            // All 32 column indices are resolved by name before stepping. The same block appears
            // in every Story reader, and each name must exist as a column in stories.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
            int _columnIndexOfSubType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subType");
            int _columnIndexOfHeadlinePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlinePromo");
            int _columnIndexOfHeadlineSeo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSeo");
            int _columnIndexOfHeadlineSocial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSocial");
            int _columnIndexOfPublished = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "published");
            int _columnIndexOfPublishedOriginal = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "publishedOriginal");
            int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated");
            int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "author");
            int _columnIndexOfSummaryDek = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryDek");
            int _columnIndexOfSummaryPromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryPromo");
            int _columnIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "extra");
            int _columnIndexOfImageLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageLead");
            int _columnIndexOfImagePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imagePromo");
            int _columnIndexOfHtmlLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "htmlLead");
            int _columnIndexOfSectionSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionSlug");
            int _columnIndexOfSectionName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionName");
            int _columnIndexOfBodyOld = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyOld");
            int _columnIndexOfBodyComponents = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyComponents");
            int _columnIndexOfContributors = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contributors");
            int _columnIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "images");
            int _columnIndexOfSections = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sections");
            int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tags");
            int _columnIndexOfCombinedAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "combinedAudioUrl");
            int _columnIndexOfLiveUpdatesFeedId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liveUpdatesFeedId");
            int _columnIndexOfPartial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "partial");
            int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentId");
            int _columnIndexOfBreakerSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "breakerSlug");
            int _columnIndexOfCachedDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cachedDate");
            // story stays null unless step finds a row. That null is how an absent match reaches
            // callers.
            story = null;
            // Only one step is taken, so any further matching rows are ignored.
            if (stmt.step()) {
                String _tmpId = stmt.isNull(_columnIndexOfId) ? null : stmt.getText(_columnIndexOfId);
                String _tmpTitle = stmt.isNull(_columnIndexOfTitle) ? null : stmt.getText(_columnIndexOfTitle);
                String _tmpType = stmt.isNull(_columnIndexOfType) ? null : stmt.getText(_columnIndexOfType);
                String _tmpSubType = stmt.isNull(_columnIndexOfSubType) ? null : stmt.getText(_columnIndexOfSubType);
                String _tmpHeadlinePromo = stmt.isNull(_columnIndexOfHeadlinePromo) ? null : stmt.getText(_columnIndexOfHeadlinePromo);
                String _tmpHeadlineSeo = stmt.isNull(_columnIndexOfHeadlineSeo) ? null : stmt.getText(_columnIndexOfHeadlineSeo);
                String _tmpHeadlineSocial = stmt.isNull(_columnIndexOfHeadlineSocial) ? null : stmt.getText(_columnIndexOfHeadlineSocial);
                // Each stored Long, or null for SQL NULL, goes back through the converter to a
                // Date, mirroring dateToMillis on write.
                Date _tmpPublished = converters.millisToDate(stmt.isNull(_columnIndexOfPublished) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublished)));
                Date _tmpPublishedOriginal = converters.millisToDate(stmt.isNull(_columnIndexOfPublishedOriginal) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublishedOriginal)));
                Date _tmpUpdated = converters.millisToDate(stmt.isNull(_columnIndexOfUpdated) ? null : Long.valueOf(stmt.getLong(_columnIndexOfUpdated)));
                String _tmpUrl = stmt.isNull(_columnIndexOfUrl) ? null : stmt.getText(_columnIndexOfUrl);
                // Text written by authorToJson, imageToJson and the collection converters is
                // decoded with the matching jsonTo method. A NULL column hands null to the
                // decoder.
                Author _tmpAuthor = converters.jsonToAuthor(stmt.isNull(_columnIndexOfAuthor) ? null : stmt.getText(_columnIndexOfAuthor));
                String _tmpSummaryDek = stmt.isNull(_columnIndexOfSummaryDek) ? null : stmt.getText(_columnIndexOfSummaryDek);
                String _tmpSummaryPromo = stmt.isNull(_columnIndexOfSummaryPromo) ? null : stmt.getText(_columnIndexOfSummaryPromo);
                String _tmpExtra = stmt.isNull(_columnIndexOfExtra) ? null : stmt.getText(_columnIndexOfExtra);
                Image _tmpImageLead = converters.jsonToImage(stmt.isNull(_columnIndexOfImageLead) ? null : stmt.getText(_columnIndexOfImageLead));
                Image _tmpImagePromo = converters.jsonToImage(stmt.isNull(_columnIndexOfImagePromo) ? null : stmt.getText(_columnIndexOfImagePromo));
                String _tmpHtmlLead = stmt.isNull(_columnIndexOfHtmlLead) ? null : stmt.getText(_columnIndexOfHtmlLead);
                String _tmpSectionSlug = stmt.isNull(_columnIndexOfSectionSlug) ? null : stmt.getText(_columnIndexOfSectionSlug);
                String _tmpSectionName = stmt.isNull(_columnIndexOfSectionName) ? null : stmt.getText(_columnIndexOfSectionName);
                String _tmpBodyOld = stmt.isNull(_columnIndexOfBodyOld) ? null : stmt.getText(_columnIndexOfBodyOld);
                String _tmpBodyComponents = stmt.isNull(_columnIndexOfBodyComponents) ? null : stmt.getText(_columnIndexOfBodyComponents);
                // The collections come back through their own decoders. The raw List type carries
                // no element type, so the elements are whatever the converters produce.
                List _tmpContributors = converters.jsonToAuthorList(stmt.isNull(_columnIndexOfContributors) ? null : stmt.getText(_columnIndexOfContributors));
                List _tmpImages = converters.jsonToImageList(stmt.isNull(_columnIndexOfImages) ? null : stmt.getText(_columnIndexOfImages));
                List _tmpSections = converters.jsonToStorySectionList(stmt.isNull(_columnIndexOfSections) ? null : stmt.getText(_columnIndexOfSections));
                List _tmpTags = converters.jsonToStringList(stmt.isNull(_columnIndexOfTags) ? null : stmt.getText(_columnIndexOfTags));
                String _tmpCombinedAudioUrl = stmt.isNull(_columnIndexOfCombinedAudioUrl) ? null : stmt.getText(_columnIndexOfCombinedAudioUrl);
                String _tmpLiveUpdatesFeedId = stmt.isNull(_columnIndexOfLiveUpdatesFeedId) ? null : stmt.getText(_columnIndexOfLiveUpdatesFeedId);
                // partial has no isNull check: NULL reads as 0 and gives false, and 1 gives true.
                boolean _tmpPartial = ((int) stmt.getLong(_columnIndexOfPartial)) != 0;
                String _tmpContentId = stmt.isNull(_columnIndexOfContentId) ? null : stmt.getText(_columnIndexOfContentId);
                String _tmpBreakerSlug = stmt.isNull(_columnIndexOfBreakerSlug) ? null : stmt.getText(_columnIndexOfBreakerSlug);
                Date _tmpCachedDate = converters.millisToDate(stmt.isNull(_columnIndexOfCachedDate) ? null : Long.valueOf(stmt.getLong(_columnIndexOfCachedDate)));
                // The constructor arguments follow the same order as the insert column list, from
                // id through cachedDate. Swapping two arguments of the same type, such as the two
                // images or two dates, would compile and quietly mix fields.
                story = new Story(_tmpId, _tmpTitle, _tmpType, _tmpSubType, _tmpHeadlinePromo, _tmpHeadlineSeo, _tmpHeadlineSocial, _tmpPublished, _tmpPublishedOriginal, _tmpUpdated, _tmpUrl, _tmpAuthor, _tmpSummaryDek, _tmpSummaryPromo, _tmpExtra, _tmpImageLead, _tmpImagePromo, _tmpHtmlLead, _tmpSectionSlug, _tmpSectionName, _tmpBodyOld, _tmpBodyComponents, _tmpContributors, _tmpImages, _tmpSections, _tmpTags, _tmpCombinedAudioUrl, _tmpLiveUpdatesFeedId, _tmpPartial, _tmpContentId, _tmpBreakerSlug, _tmpCachedDate);
            }
        } finally {
            stmt.close();
        }
        return story;
    }

    /**
     * Returns the read_stories row for one story id, or null when there is none. Only the first
     * matching row is used, and a null storyId always yields null.
     */
    public final ReadStory queryReadStory(String storyId, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM read_stories WHERE storyId = ?");
        ReadStory it;
        try {
            if (storyId == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, storyId);
            }
            // Column indices are resolved by name. The read column must be present, or this throws
            // before the query steps.
            int _columnIndexOfStoryId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "storyId");
            int _columnIndexOfStoryUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "storyUrl");
            int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "read");
            int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated");
            it = null;
            if (stmt.step()) {
                String _tmpStoryId = stmt.isNull(_columnIndexOfStoryId) ? null : stmt.getText(_columnIndexOfStoryId);
                String _tmpStoryUrl = stmt.isNull(_columnIndexOfStoryUrl) ? null : stmt.getText(_columnIndexOfStoryUrl);
                // Any non-zero read value is true. NULL reads as 0 and gives false.
                boolean read = ((int) stmt.getLong(_columnIndexOfRead)) != 0;
                Date updated = converters.millisToDate(stmt.isNull(_columnIndexOfUpdated) ? null : Long.valueOf(stmt.getLong(_columnIndexOfUpdated)));
                it = new ReadStory(_tmpStoryId, _tmpStoryUrl, read, updated);
            }
        } finally {
            stmt.close();
        }
        return it;
    }

    /**
     * Picks up to three random stories cached under one sectionIds and queue pair, leaving out one
     * story id. Every filter uses = or !=, so a null in any argument makes each comparison NULL
     * and the result is an empty list. For example, a null excludedStoryId returns nothing at all
     * rather than skipping the exclusion.
     */
    public final List<Story> queryRandomStoriesInSection(String sectionIds, String queue, String excludedStoryId, SQLiteConnection connection) {
        // ORDER BY RANDOM() LIMIT 3 gives a fresh random pick on each call. With two matching rows
        // the list has two entries, and with none it is empty. The join yields one result per
        // cached row, so a story cached under the pair in more than one row can appear more than
        // once.
        SQLiteStatement stmt = connection.prepare("SELECT stories.* FROM cached_stories JOIN stories ON cached_stories.storyId = stories.id WHERE cached_stories.sectionIds = ? AND cached_stories.queue = ? AND cached_stories.storyId != ? ORDER BY RANDOM() LIMIT 3");
        List<Story> _result;
        try {
            if (sectionIds == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, sectionIds);
            }
            if (queue == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindText(2, queue);
            }
            // The excluded id is the third placeholder, matching the storyId != ? test at the end
            // of the WHERE clause.
            if (excludedStoryId == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindText(3, excludedStoryId);
            }
            // Only stories.* is selected, so these name lookups cannot pick up cached_stories
            // columns, even though both tables have a cachedDate column.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
            int _columnIndexOfSubType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subType");
            int _columnIndexOfHeadlinePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlinePromo");
            int _columnIndexOfHeadlineSeo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSeo");
            int _columnIndexOfHeadlineSocial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSocial");
            int _columnIndexOfPublished = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "published");
            int _columnIndexOfPublishedOriginal = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "publishedOriginal");
            int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated");
            int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "author");
            int _columnIndexOfSummaryDek = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryDek");
            int _columnIndexOfSummaryPromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryPromo");
            int _columnIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "extra");
            int _columnIndexOfImageLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageLead");
            int _columnIndexOfImagePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imagePromo");
            int _columnIndexOfHtmlLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "htmlLead");
            int _columnIndexOfSectionSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionSlug");
            int _columnIndexOfSectionName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionName");
            int _columnIndexOfBodyOld = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyOld");
            int _columnIndexOfBodyComponents = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyComponents");
            int _columnIndexOfContributors = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contributors");
            int _columnIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "images");
            int _columnIndexOfSections = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sections");
            int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tags");
            int _columnIndexOfCombinedAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "combinedAudioUrl");
            int _columnIndexOfLiveUpdatesFeedId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liveUpdatesFeedId");
            int _columnIndexOfPartial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "partial");
            int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentId");
            int _columnIndexOfBreakerSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "breakerSlug");
            int _columnIndexOfCachedDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cachedDate");
            _result = new ArrayList<>();
            // Each step yields one joined row, appended in the random order the query produced.
            while (stmt.step()) {
                String _tmpId = stmt.isNull(_columnIndexOfId) ? null : stmt.getText(_columnIndexOfId);
                String _tmpTitle = stmt.isNull(_columnIndexOfTitle) ? null : stmt.getText(_columnIndexOfTitle);
                String _tmpType = stmt.isNull(_columnIndexOfType) ? null : stmt.getText(_columnIndexOfType);
                String _tmpSubType = stmt.isNull(_columnIndexOfSubType) ? null : stmt.getText(_columnIndexOfSubType);
                String _tmpHeadlinePromo = stmt.isNull(_columnIndexOfHeadlinePromo) ? null : stmt.getText(_columnIndexOfHeadlinePromo);
                String _tmpHeadlineSeo = stmt.isNull(_columnIndexOfHeadlineSeo) ? null : stmt.getText(_columnIndexOfHeadlineSeo);
                String _tmpHeadlineSocial = stmt.isNull(_columnIndexOfHeadlineSocial) ? null : stmt.getText(_columnIndexOfHeadlineSocial);
                Date _tmpPublished = converters.millisToDate(stmt.isNull(_columnIndexOfPublished) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublished)));
                Date _tmpPublishedOriginal = converters.millisToDate(stmt.isNull(_columnIndexOfPublishedOriginal) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublishedOriginal)));
                Date _tmpUpdated = converters.millisToDate(stmt.isNull(_columnIndexOfUpdated) ? null : Long.valueOf(stmt.getLong(_columnIndexOfUpdated)));
                String _tmpUrl = stmt.isNull(_columnIndexOfUrl) ? null : stmt.getText(_columnIndexOfUrl);
                Author _tmpAuthor = converters.jsonToAuthor(stmt.isNull(_columnIndexOfAuthor) ? null : stmt.getText(_columnIndexOfAuthor));
                String _tmpSummaryDek = stmt.isNull(_columnIndexOfSummaryDek) ? null : stmt.getText(_columnIndexOfSummaryDek);
                String _tmpSummaryPromo = stmt.isNull(_columnIndexOfSummaryPromo) ? null : stmt.getText(_columnIndexOfSummaryPromo);
                String _tmpExtra = stmt.isNull(_columnIndexOfExtra) ? null : stmt.getText(_columnIndexOfExtra);
                Image _tmpImageLead = converters.jsonToImage(stmt.isNull(_columnIndexOfImageLead) ? null : stmt.getText(_columnIndexOfImageLead));
                Image _tmpImagePromo = converters.jsonToImage(stmt.isNull(_columnIndexOfImagePromo) ? null : stmt.getText(_columnIndexOfImagePromo));
                String _tmpHtmlLead = stmt.isNull(_columnIndexOfHtmlLead) ? null : stmt.getText(_columnIndexOfHtmlLead);
                String _tmpSectionSlug = stmt.isNull(_columnIndexOfSectionSlug) ? null : stmt.getText(_columnIndexOfSectionSlug);
                String _tmpSectionName = stmt.isNull(_columnIndexOfSectionName) ? null : stmt.getText(_columnIndexOfSectionName);
                String _tmpBodyOld = stmt.isNull(_columnIndexOfBodyOld) ? null : stmt.getText(_columnIndexOfBodyOld);
                String _tmpBodyComponents = stmt.isNull(_columnIndexOfBodyComponents) ? null : stmt.getText(_columnIndexOfBodyComponents);
                List _tmpContributors = converters.jsonToAuthorList(stmt.isNull(_columnIndexOfContributors) ? null : stmt.getText(_columnIndexOfContributors));
                List _tmpImages = converters.jsonToImageList(stmt.isNull(_columnIndexOfImages) ? null : stmt.getText(_columnIndexOfImages));
                List _tmpSections = converters.jsonToStorySectionList(stmt.isNull(_columnIndexOfSections) ? null : stmt.getText(_columnIndexOfSections));
                List _tmpTags = converters.jsonToStringList(stmt.isNull(_columnIndexOfTags) ? null : stmt.getText(_columnIndexOfTags));
                String _tmpCombinedAudioUrl = stmt.isNull(_columnIndexOfCombinedAudioUrl) ? null : stmt.getText(_columnIndexOfCombinedAudioUrl);
                String _tmpLiveUpdatesFeedId = stmt.isNull(_columnIndexOfLiveUpdatesFeedId) ? null : stmt.getText(_columnIndexOfLiveUpdatesFeedId);
                boolean _tmpPartial = ((int) stmt.getLong(_columnIndexOfPartial)) != 0;
                String _tmpContentId = stmt.isNull(_columnIndexOfContentId) ? null : stmt.getText(_columnIndexOfContentId);
                String _tmpBreakerSlug = stmt.isNull(_columnIndexOfBreakerSlug) ? null : stmt.getText(_columnIndexOfBreakerSlug);
                // This cachedDate is the story's own column, not the cached_stories one, because
                // only stories.* is selected.
                Date _tmpCachedDate = converters.millisToDate(stmt.isNull(_columnIndexOfCachedDate) ? null : Long.valueOf(stmt.getLong(_columnIndexOfCachedDate)));
                _result.add(new Story(_tmpId, _tmpTitle, _tmpType, _tmpSubType, _tmpHeadlinePromo, _tmpHeadlineSeo, _tmpHeadlineSocial, _tmpPublished, _tmpPublishedOriginal, _tmpUpdated, _tmpUrl, _tmpAuthor, _tmpSummaryDek, _tmpSummaryPromo, _tmpExtra, _tmpImageLead, _tmpImagePromo, _tmpHtmlLead, _tmpSectionSlug, _tmpSectionName, _tmpBodyOld, _tmpBodyComponents, _tmpContributors, _tmpImages, _tmpSections, _tmpTags, _tmpCombinedAudioUrl, _tmpLiveUpdatesFeedId, _tmpPartial, _tmpContentId, _tmpBreakerSlug, _tmpCachedDate));
            }
        } finally {
            stmt.close();
        }
        return _result;
    }

    /**
     * Same random pick of up to three as queryRandomStoriesInSection, but across every
     * cached_stories row regardless of section or queue. cached_breaker_stories is not consulted.
     */
    public final List<Story> queryRandomStories(String excludedStoryId, SQLiteConnection connection) {
        // The join goes through cached_stories, so a story that exists only in stories, such as a
        // saved story that was never cached, is never picked.
        SQLiteStatement stmt = connection.prepare("SELECT stories.* FROM cached_stories JOIN stories ON cached_stories.storyId = stories.id WHERE cached_stories.storyId != ? ORDER BY RANDOM() LIMIT 3");
        List<Story> _result;
        try {
            // A null excludedStoryId binds NULL, which makes the != test NULL for every row, so
            // the list comes back empty.
            if (excludedStoryId == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, excludedStoryId);
            }
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
            int _columnIndexOfSubType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subType");
            int _columnIndexOfHeadlinePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlinePromo");
            int _columnIndexOfHeadlineSeo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSeo");
            int _columnIndexOfHeadlineSocial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSocial");
            int _columnIndexOfPublished = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "published");
            int _columnIndexOfPublishedOriginal = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "publishedOriginal");
            int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated");
            int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "author");
            int _columnIndexOfSummaryDek = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryDek");
            int _columnIndexOfSummaryPromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryPromo");
            int _columnIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "extra");
            int _columnIndexOfImageLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageLead");
            int _columnIndexOfImagePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imagePromo");
            int _columnIndexOfHtmlLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "htmlLead");
            int _columnIndexOfSectionSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionSlug");
            int _columnIndexOfSectionName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionName");
            int _columnIndexOfBodyOld = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyOld");
            int _columnIndexOfBodyComponents = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyComponents");
            int _columnIndexOfContributors = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contributors");
            int _columnIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "images");
            int _columnIndexOfSections = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sections");
            int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tags");
            int _columnIndexOfCombinedAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "combinedAudioUrl");
            int _columnIndexOfLiveUpdatesFeedId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liveUpdatesFeedId");
            int _columnIndexOfPartial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "partial");
            int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentId");
            int _columnIndexOfBreakerSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "breakerSlug");
            int _columnIndexOfCachedDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cachedDate");
            // The list is created before stepping, so a query with no matches returns an empty
            // list, not null.
            _result = new ArrayList<>();
            while (stmt.step()) {
                String _tmpId = stmt.isNull(_columnIndexOfId) ? null : stmt.getText(_columnIndexOfId);
                String _tmpTitle = stmt.isNull(_columnIndexOfTitle) ? null : stmt.getText(_columnIndexOfTitle);
                String _tmpType = stmt.isNull(_columnIndexOfType) ? null : stmt.getText(_columnIndexOfType);
                String _tmpSubType = stmt.isNull(_columnIndexOfSubType) ? null : stmt.getText(_columnIndexOfSubType);
                String _tmpHeadlinePromo = stmt.isNull(_columnIndexOfHeadlinePromo) ? null : stmt.getText(_columnIndexOfHeadlinePromo);
                String _tmpHeadlineSeo = stmt.isNull(_columnIndexOfHeadlineSeo) ? null : stmt.getText(_columnIndexOfHeadlineSeo);
                String _tmpHeadlineSocial = stmt.isNull(_columnIndexOfHeadlineSocial) ? null : stmt.getText(_columnIndexOfHeadlineSocial);
                Date _tmpPublished = converters.millisToDate(stmt.isNull(_columnIndexOfPublished) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublished)));
                Date _tmpPublishedOriginal = converters.millisToDate(stmt.isNull(_columnIndexOfPublishedOriginal) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublishedOriginal)));
                Date _tmpUpdated = converters.millisToDate(stmt.isNull(_columnIndexOfUpdated) ? null : Long.valueOf(stmt.getLong(_columnIndexOfUpdated)));
                String _tmpUrl = stmt.isNull(_columnIndexOfUrl) ? null : stmt.getText(_columnIndexOfUrl);
                Author _tmpAuthor = converters.jsonToAuthor(stmt.isNull(_columnIndexOfAuthor) ? null : stmt.getText(_columnIndexOfAuthor));
                String _tmpSummaryDek = stmt.isNull(_columnIndexOfSummaryDek) ? null : stmt.getText(_columnIndexOfSummaryDek);
                String _tmpSummaryPromo = stmt.isNull(_columnIndexOfSummaryPromo) ? null : stmt.getText(_columnIndexOfSummaryPromo);
                String _tmpExtra = stmt.isNull(_columnIndexOfExtra) ? null : stmt.getText(_columnIndexOfExtra);
                Image _tmpImageLead = converters.jsonToImage(stmt.isNull(_columnIndexOfImageLead) ? null : stmt.getText(_columnIndexOfImageLead));
                Image _tmpImagePromo = converters.jsonToImage(stmt.isNull(_columnIndexOfImagePromo) ? null : stmt.getText(_columnIndexOfImagePromo));
                String _tmpHtmlLead = stmt.isNull(_columnIndexOfHtmlLead) ? null : stmt.getText(_columnIndexOfHtmlLead);
                String _tmpSectionSlug = stmt.isNull(_columnIndexOfSectionSlug) ? null : stmt.getText(_columnIndexOfSectionSlug);
                String _tmpSectionName = stmt.isNull(_columnIndexOfSectionName) ? null : stmt.getText(_columnIndexOfSectionName);
                String _tmpBodyOld = stmt.isNull(_columnIndexOfBodyOld) ? null : stmt.getText(_columnIndexOfBodyOld);
                String _tmpBodyComponents = stmt.isNull(_columnIndexOfBodyComponents) ? null : stmt.getText(_columnIndexOfBodyComponents);
                List _tmpContributors = converters.jsonToAuthorList(stmt.isNull(_columnIndexOfContributors) ? null : stmt.getText(_columnIndexOfContributors));
                List _tmpImages = converters.jsonToImageList(stmt.isNull(_columnIndexOfImages) ? null : stmt.getText(_columnIndexOfImages));
                List _tmpSections = converters.jsonToStorySectionList(stmt.isNull(_columnIndexOfSections) ? null : stmt.getText(_columnIndexOfSections));
                List _tmpTags = converters.jsonToStringList(stmt.isNull(_columnIndexOfTags) ? null : stmt.getText(_columnIndexOfTags));
                String _tmpCombinedAudioUrl = stmt.isNull(_columnIndexOfCombinedAudioUrl) ? null : stmt.getText(_columnIndexOfCombinedAudioUrl);
                String _tmpLiveUpdatesFeedId = stmt.isNull(_columnIndexOfLiveUpdatesFeedId) ? null : stmt.getText(_columnIndexOfLiveUpdatesFeedId);
                boolean _tmpPartial = ((int) stmt.getLong(_columnIndexOfPartial)) != 0;
                String _tmpContentId = stmt.isNull(_columnIndexOfContentId) ? null : stmt.getText(_columnIndexOfContentId);
                String _tmpBreakerSlug = stmt.isNull(_columnIndexOfBreakerSlug) ? null : stmt.getText(_columnIndexOfBreakerSlug);
                Date _tmpCachedDate = converters.millisToDate(stmt.isNull(_columnIndexOfCachedDate) ? null : Long.valueOf(stmt.getLong(_columnIndexOfCachedDate)));
                _result.add(new Story(_tmpId, _tmpTitle, _tmpType, _tmpSubType, _tmpHeadlinePromo, _tmpHeadlineSeo, _tmpHeadlineSocial, _tmpPublished, _tmpPublishedOriginal, _tmpUpdated, _tmpUrl, _tmpAuthor, _tmpSummaryDek, _tmpSummaryPromo, _tmpExtra, _tmpImageLead, _tmpImagePromo, _tmpHtmlLead, _tmpSectionSlug, _tmpSectionName, _tmpBodyOld, _tmpBodyComponents, _tmpContributors, _tmpImages, _tmpSections, _tmpTags, _tmpCombinedAudioUrl, _tmpLiveUpdatesFeedId, _tmpPartial, _tmpContentId, _tmpBreakerSlug, _tmpCachedDate));
            }
        } finally {
            stmt.close();
        }
        return _result;
    }

    /**
     * Returns the saved_stories row whose storyId matches, or null. A row with saved = 0 is still
     * returned; the returned object carries the flag.
     */
    public final SavedStory querySavedStory(String storyId, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM saved_stories WHERE storyId = ?");
        SavedStory it;
        try {
            if (storyId == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, storyId);
            }
            int _columnIndexOfStoryId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "storyId");
            int _columnIndexOfStoryUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "storyUrl");
            int _columnIndexOfSaved = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "saved");
            int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated");
            // it stays null when no row matches, and a null storyId always lands here, because
            // storyId = NULL matches nothing.
            it = null;
            if (stmt.step()) {
                String _tmpStoryId = stmt.isNull(_columnIndexOfStoryId) ? null : stmt.getText(_columnIndexOfStoryId);
                String _tmpStoryUrl = stmt.isNull(_columnIndexOfStoryUrl) ? null : stmt.getText(_columnIndexOfStoryUrl);
                boolean saved = ((int) stmt.getLong(_columnIndexOfSaved)) != 0;
                Date updated = converters.millisToDate(stmt.isNull(_columnIndexOfUpdated) ? null : Long.valueOf(stmt.getLong(_columnIndexOfUpdated)));
                it = new SavedStory(_tmpStoryId, _tmpStoryUrl, saved, updated);
            }
        } finally {
            stmt.close();
        }
        return it;
    }

    /**
     * Same as querySavedStory but matched on storyUrl. When several rows share a url, only the
     * first one found is returned.
     */
    public final SavedStory querySavedStoryByUrl(String storyUrl, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM saved_stories WHERE storyUrl = ?");
        SavedStory it;
        try {
            // A null url binds NULL, so no row matches and the method returns null.
            if (storyUrl == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, storyUrl);
            }
            int _columnIndexOfStoryId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "storyId");
            int _columnIndexOfStoryUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "storyUrl");
            int _columnIndexOfSaved = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "saved");
            int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated");
            it = null;
            if (stmt.step()) {
                String _tmpStoryId = stmt.isNull(_columnIndexOfStoryId) ? null : stmt.getText(_columnIndexOfStoryId);
                String _tmpStoryUrl = stmt.isNull(_columnIndexOfStoryUrl) ? null : stmt.getText(_columnIndexOfStoryUrl);
                boolean saved = ((int) stmt.getLong(_columnIndexOfSaved)) != 0;
                Date updated = converters.millisToDate(stmt.isNull(_columnIndexOfUpdated) ? null : Long.valueOf(stmt.getLong(_columnIndexOfUpdated)));
                it = new SavedStory(_tmpStoryId, _tmpStoryUrl, saved, updated);
            }
        } finally {
            stmt.close();
        }
        return it;
    }

    /**
     * Same query and mapping as queryStoryById. This copy backs the blocking findBySlug, while
     * queryStoryById backs the Maybe from observeBySlug, so a change to the Story mapping must be
     * made in both.
     */
    public final Story selectStoryById(String id, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT stories.* FROM stories WHERE stories.id = ?");
        Story story;
        try {
            if (id == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, id);
            }
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
            int _columnIndexOfSubType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subType");
            int _columnIndexOfHeadlinePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlinePromo");
            int _columnIndexOfHeadlineSeo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSeo");
            int _columnIndexOfHeadlineSocial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSocial");
            int _columnIndexOfPublished = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "published");
            int _columnIndexOfPublishedOriginal = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "publishedOriginal");
            int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated");
            int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "author");
            int _columnIndexOfSummaryDek = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryDek");
            int _columnIndexOfSummaryPromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryPromo");
            int _columnIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "extra");
            int _columnIndexOfImageLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageLead");
            int _columnIndexOfImagePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imagePromo");
            int _columnIndexOfHtmlLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "htmlLead");
            int _columnIndexOfSectionSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionSlug");
            int _columnIndexOfSectionName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionName");
            int _columnIndexOfBodyOld = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyOld");
            int _columnIndexOfBodyComponents = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyComponents");
            int _columnIndexOfContributors = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contributors");
            int _columnIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "images");
            int _columnIndexOfSections = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sections");
            int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tags");
            int _columnIndexOfCombinedAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "combinedAudioUrl");
            int _columnIndexOfLiveUpdatesFeedId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liveUpdatesFeedId");
            int _columnIndexOfPartial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "partial");
            int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentId");
            int _columnIndexOfBreakerSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "breakerSlug");
            int _columnIndexOfCachedDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cachedDate");
            story = null;
            // At most one row is read, and id = NULL matches nothing, so a null id always yields
            // null.
            if (stmt.step()) {
                String _tmpId = stmt.isNull(_columnIndexOfId) ? null : stmt.getText(_columnIndexOfId);
                String _tmpTitle = stmt.isNull(_columnIndexOfTitle) ? null : stmt.getText(_columnIndexOfTitle);
                String _tmpType = stmt.isNull(_columnIndexOfType) ? null : stmt.getText(_columnIndexOfType);
                String _tmpSubType = stmt.isNull(_columnIndexOfSubType) ? null : stmt.getText(_columnIndexOfSubType);
                String _tmpHeadlinePromo = stmt.isNull(_columnIndexOfHeadlinePromo) ? null : stmt.getText(_columnIndexOfHeadlinePromo);
                String _tmpHeadlineSeo = stmt.isNull(_columnIndexOfHeadlineSeo) ? null : stmt.getText(_columnIndexOfHeadlineSeo);
                String _tmpHeadlineSocial = stmt.isNull(_columnIndexOfHeadlineSocial) ? null : stmt.getText(_columnIndexOfHeadlineSocial);
                Date _tmpPublished = converters.millisToDate(stmt.isNull(_columnIndexOfPublished) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublished)));
                Date _tmpPublishedOriginal = converters.millisToDate(stmt.isNull(_columnIndexOfPublishedOriginal) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublishedOriginal)));
                Date _tmpUpdated = converters.millisToDate(stmt.isNull(_columnIndexOfUpdated) ? null : Long.valueOf(stmt.getLong(_columnIndexOfUpdated)));
                String _tmpUrl = stmt.isNull(_columnIndexOfUrl) ? null : stmt.getText(_columnIndexOfUrl);
                Author _tmpAuthor = converters.jsonToAuthor(stmt.isNull(_columnIndexOfAuthor) ? null : stmt.getText(_columnIndexOfAuthor));
                String _tmpSummaryDek = stmt.isNull(_columnIndexOfSummaryDek) ? null : stmt.getText(_columnIndexOfSummaryDek);
                String _tmpSummaryPromo = stmt.isNull(_columnIndexOfSummaryPromo) ? null : stmt.getText(_columnIndexOfSummaryPromo);
                String _tmpExtra = stmt.isNull(_columnIndexOfExtra) ? null : stmt.getText(_columnIndexOfExtra);
                Image _tmpImageLead = converters.jsonToImage(stmt.isNull(_columnIndexOfImageLead) ? null : stmt.getText(_columnIndexOfImageLead));
                Image _tmpImagePromo = converters.jsonToImage(stmt.isNull(_columnIndexOfImagePromo) ? null : stmt.getText(_columnIndexOfImagePromo));
                String _tmpHtmlLead = stmt.isNull(_columnIndexOfHtmlLead) ? null : stmt.getText(_columnIndexOfHtmlLead);
                String _tmpSectionSlug = stmt.isNull(_columnIndexOfSectionSlug) ? null : stmt.getText(_columnIndexOfSectionSlug);
                String _tmpSectionName = stmt.isNull(_columnIndexOfSectionName) ? null : stmt.getText(_columnIndexOfSectionName);
                String _tmpBodyOld = stmt.isNull(_columnIndexOfBodyOld) ? null : stmt.getText(_columnIndexOfBodyOld);
                String _tmpBodyComponents = stmt.isNull(_columnIndexOfBodyComponents) ? null : stmt.getText(_columnIndexOfBodyComponents);
                List _tmpContributors = converters.jsonToAuthorList(stmt.isNull(_columnIndexOfContributors) ? null : stmt.getText(_columnIndexOfContributors));
                List _tmpImages = converters.jsonToImageList(stmt.isNull(_columnIndexOfImages) ? null : stmt.getText(_columnIndexOfImages));
                List _tmpSections = converters.jsonToStorySectionList(stmt.isNull(_columnIndexOfSections) ? null : stmt.getText(_columnIndexOfSections));
                List _tmpTags = converters.jsonToStringList(stmt.isNull(_columnIndexOfTags) ? null : stmt.getText(_columnIndexOfTags));
                String _tmpCombinedAudioUrl = stmt.isNull(_columnIndexOfCombinedAudioUrl) ? null : stmt.getText(_columnIndexOfCombinedAudioUrl);
                String _tmpLiveUpdatesFeedId = stmt.isNull(_columnIndexOfLiveUpdatesFeedId) ? null : stmt.getText(_columnIndexOfLiveUpdatesFeedId);
                boolean _tmpPartial = ((int) stmt.getLong(_columnIndexOfPartial)) != 0;
                String _tmpContentId = stmt.isNull(_columnIndexOfContentId) ? null : stmt.getText(_columnIndexOfContentId);
                String _tmpBreakerSlug = stmt.isNull(_columnIndexOfBreakerSlug) ? null : stmt.getText(_columnIndexOfBreakerSlug);
                Date _tmpCachedDate = converters.millisToDate(stmt.isNull(_columnIndexOfCachedDate) ? null : Long.valueOf(stmt.getLong(_columnIndexOfCachedDate)));
                story = new Story(_tmpId, _tmpTitle, _tmpType, _tmpSubType, _tmpHeadlinePromo, _tmpHeadlineSeo, _tmpHeadlineSocial, _tmpPublished, _tmpPublishedOriginal, _tmpUpdated, _tmpUrl, _tmpAuthor, _tmpSummaryDek, _tmpSummaryPromo, _tmpExtra, _tmpImageLead, _tmpImagePromo, _tmpHtmlLead, _tmpSectionSlug, _tmpSectionName, _tmpBodyOld, _tmpBodyComponents, _tmpContributors, _tmpImages, _tmpSections, _tmpTags, _tmpCombinedAudioUrl, _tmpLiveUpdatesFeedId, _tmpPartial, _tmpContentId, _tmpBreakerSlug, _tmpCachedDate);
            }
        } finally {
            stmt.close();
        }
        return story;
    }

    /**
     * deleteBatch writes the given CachedBreakerStory rows with INSERT OR REPLACE through
     * insertCachedBreakerStoryRows. It blocks the calling thread until the transaction ends and
     * adds or replaces rows rather than removing them. An empty array runs a transaction that
     * writes nothing.
     */
    @Override
    public void deleteBatch(CachedBreakerStory... cachedBreakerStories) {
        DBUtil.performBlocking(this.__db, false, true, connection -> insertCachedBreakerStoryRows(cachedBreakerStories, (SQLiteConnection) connection));
    }

    /**
     * get emits the list of all saved_stories rows, including rows whose flag is 0. It emits again
     * whenever saved_stories changes.
     */
    @Override
    public Observable get() {
        return RxRoom.createObservable(this.__db, false, new String[]{"saved_stories"}, connection -> queryAllSavedStories((SQLiteConnection) connection));
    }

    /**
     * observeBySlug looks the story up by its id column on a read-only connection. A missing story
     * makes the helper return null, which the Maybe reports as completion without a value.
     */
    @Override
    public Maybe observeBySlug(String id) {
        return RxRoom.createMaybe(this.__db, true, false, connection -> queryStoryById(id, (SQLiteConnection) connection));
    }

    /**
     * Blocking lookup by id that returns the Story or null. The cast is needed because
     * performBlocking returns an untyped value.
     */
    @Override
    public Story findBySlug(String id) {
        return (Story) DBUtil.performBlocking(this.__db, true, false, connection -> selectStoryById(id, (SQLiteConnection) connection));
    }

    /**
     * observeByName selects by the stories.url column, taking the first match, on a read-only
     * connection.
     */
    @Override
    public Maybe observeByName(String url) {
        return RxRoom.createMaybe(this.__db, true, false, connection -> queryStoryByUrl(url, (SQLiteConnection) connection));
    }

    /**
     * deleteOlderThan removes read_stories rows whose updated value is at or before the given
     * date, including that exact instant. saved_stories and stories are untouched.
     */
    @Override
    public void deleteOlderThan(Date date) {
        DBUtil.performBlocking(this.__db, false, true, connection -> deleteReadStoriesBefore(date, (SQLiteConnection) connection));
    }

    /**
     * updateOne goes through the insert adapter, not the update adapter. A story with a new key is
     * added, and one whose key already exists is replaced whole. Every column is rewritten,
     * including those left null in the object.
     */
    @Override
    public void updateOne(Story story) {
        DBUtil.performBlocking(this.__db, false, true, connection -> insertStoryRow(story, (SQLiteConnection) connection));
    }

    /**
     * observeByParentId returns up to three random cached stories other than the given id, from
     * any section. A null id gives an empty list.
     */
    @Override
    public Maybe observeByParentId(String excludedStoryId) {
        return RxRoom.createMaybe(this.__db, true, false, connection -> queryRandomStories(excludedStoryId, (SQLiteConnection) connection));
    }

    /**
     * findCurrent emits the saved list newest first. It emits again when either stories or
     * saved_stories changes, since the query reads both tables.
     */
    @Override
    public Observable findCurrent() {
        return RxRoom.createObservable(this.__db, false, new String[]{"stories", "saved_stories"},
                connection -> querySavedStories((SQLiteConnection) connection));
    }

    /**
     * clearAll deletes the stories that have no saved_stories row. Cached rows and read rows
     * remain.
     */
    @Override
    public void clearAll() {
        DBUtil.performBlocking(this.__db, false, true, connection -> deleteUnsavedStoryRows((SQLiteConnection) connection));
    }

    /**
     * updateBatch inserts or replaces all given CachedStory rows in one transaction, so a failure
     * part way through rolls back the rows written before it.
     */
    @Override
    public void updateBatch(CachedStory... cachedStories) {
        DBUtil.performBlocking(this.__db, false, true, connection -> insertCachedStoryRows(cachedStories, (SQLiteConnection) connection));
    }

    /**
     * Deletes read_stories rows with updated <= the converted cutoff. Example: rows updated at
     * 100, 200 and 300, with a cutoff that converts to 200, lose the first two and keep 300.
     */
    public final Object deleteReadStoriesBefore(Date date, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("DELETE FROM read_stories WHERE updated <= ?");
        try {
            // A null date, or a null conversion, binds NULL. Every comparison is then NULL, and
            // nothing is deleted.
            Long _tmp = converters.dateToMillis(date);
            if (_tmp == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindLong(1, _tmp.longValue());
            }
            // step executes the DELETE once; no row count is read or returned.
            stmt.step();
        } finally {
            stmt.close();
        }
        return null;
    }

    /**
     * observeByKeyAndDateFlow returns the breaker-cache stories for one sectionIds and queue pair
     * cached at or after the date. It reads once on a read-only connection; a Maybe does not emit
     * again after later changes.
     */
    @Override
    public Maybe observeByKeyAndDateFlow(String sectionIds, String queue, Date date) {
        return RxRoom.createMaybe(this.__db, true, false, connection -> queryCachedBreakerStories(sectionIds, queue, date, (SQLiteConnection) connection));
    }

    /**
     * Inserts one story through the replace adapter. It returns null because the blocking lambda
     * has to return something.
     */
    public final Object insertStoryRow(Story story, SQLiteConnection connection) {
        __insertionAdapterOfStory.insert(connection, story);
        return null;
    }

    /**
     * observeByKeys emits a list of up to three random stories cached under one sectionIds and
     * queue pair, excluding one story.
     */
    @Override
    public Maybe observeByKeys(String excludedStoryId, String sectionIds, String queue) {
        // the story to exclude comes first here but is bound last in the query
        return RxRoom.createMaybe(this.__db, true, false, connection -> queryRandomStoriesInSection(sectionIds, queue, excludedStoryId, (SQLiteConnection) connection));
    }

    /**
     * Returns the SQLite row id of the row just written, which observeByUuid emits.
     */
    public final Long insertSavedStoryRow(SavedStory savedStory, SQLiteConnection connection) {
        return __insertionAdapterOfSavedStory.insertAndReturnId(connection, savedStory);
    }

    /**
     * findByCollection finds the saved_stories row by storyUrl and runs again on each change to
     * saved_stories.
     */
    @Override
    public Observable findByCollection(String storyUrl) {
        return RxRoom.createObservable(this.__db, false, new String[]{"saved_stories"}, connection -> querySavedStoryByUrl(storyUrl, (SQLiteConnection) connection));
    }

    /**
     * Inserts or replaces one read row and returns its row id, which observeSave emits.
     */
    public final Long insertReadStoryRow(ReadStory readStory, SQLiteConnection connection) {
        return __insertionAdapterOfReadStory.insertAndReturnId(connection, readStory);
    }

    /**
     * listAll blocks and returns only the stories whose saved flag is 1, most recently updated
     * first, through selectSavedStories.
     */
    @Override
    public List listAll() {
        return (List) DBUtil.performBlocking(this.__db, true, false, connection -> selectSavedStories((SQLiteConnection) connection));
    }

    /**
     * Writes each story in the array through the replace adapter. insertBatch wraps it in a single
     * transaction.
     */
    public final Object insertStoryRows(Story[] stories, SQLiteConnection connection) {
        __insertionAdapterOfStory.insert(connection, stories);
        return null;
    }

    /**
     * observeByKeyAndDate works like observeByKeyAndDateFlow, but reads cached_stories instead of
     * cached_breaker_stories.
     */
    @Override
    public Maybe observeByKeyAndDate(String sectionIds, String queue, Date date) {
        return RxRoom.createMaybe(this.__db, true, false, connection -> queryCachedStories(sectionIds, queue, date, (SQLiteConnection) connection));
    }

    /**
     * Inserts or replaces each CachedStory; updateBatch calls it.
     */
    public final Object insertCachedStoryRows(CachedStory[] cachedStories, SQLiteConnection connection) {
        __insertionAdapterOfCachedStory.insert(connection, cachedStories);
        return null;
    }

    /**
     * listRoots blocks and returns every read_stories row, read or not, through selectReadStories.
     */
    @Override
    public List listRoots() {
        return (List) DBUtil.performBlocking(this.__db, true, false, connection -> selectReadStories((SQLiteConnection) connection));
    }

    /**
     * Inserts or replaces each CachedBreakerStory; deleteBatch calls it.
     */
    public final Object insertCachedBreakerStoryRows(CachedBreakerStory[] cachedBreakerStories, SQLiteConnection connection) {
        __insertionAdapterOfCachedBreakerStory.insert(connection, cachedBreakerStories);
        return null;
    }

    /**
     * findByUuid emits the read_stories row for one story id and runs again whenever read_stories
     * changes.
     */
    @Override
    public Observable findByUuid(String storyId) {
        return RxRoom.createObservable(this.__db, false, new String[]{"read_stories"}, connection -> queryReadStory(storyId, (SQLiteConnection) connection));
    }

    /**
     * Inserts or replaces each SavedStory; removeBatch calls it.
     */
    public final Object insertSavedStoryRows(SavedStory[] savedStories, SQLiteConnection connection) {
        __insertionAdapterOfSavedStory.insert(connection, savedStories);
        return null;
    }

    /**
     * insertBatch writes all the given stories in one blocking transaction through the replace
     * adapter.
     */
    @Override
    public void insertBatch(Story... stories) {
        DBUtil.performBlocking(this.__db, false, true, connection -> insertStoryRows(stories, (SQLiteConnection) connection));
    }

    /**
     * Inserts or replaces each ReadStory; saveBatch calls it.
     */
    public final Object insertReadStoryRows(ReadStory[] readStories, SQLiteConnection connection) {
        __insertionAdapterOfReadStory.insert(connection, readStories);
        return null;
    }

    /**
     * findLast emits every read_stories row and runs again on each change to that table.
     */
    @Override
    public Observable findLast() {
        return RxRoom.createObservable(this.__db, false, new String[]{"read_stories"}, connection -> queryReadStories((SQLiteConnection) connection));
    }

    /**
     * Reads one story by id for observeBySlug. It runs the same query and mapping as
     * selectStoryById, returning null when the id is absent or null.
     */
    public final Story queryStoryById(String id, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT stories.* FROM stories WHERE stories.id = ?");
        Story story;
        try {
            if (id == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, id);
            }
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
            int _columnIndexOfSubType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subType");
            int _columnIndexOfHeadlinePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlinePromo");
            int _columnIndexOfHeadlineSeo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSeo");
            int _columnIndexOfHeadlineSocial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSocial");
            int _columnIndexOfPublished = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "published");
            int _columnIndexOfPublishedOriginal = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "publishedOriginal");
            int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated");
            int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "author");
            int _columnIndexOfSummaryDek = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryDek");
            int _columnIndexOfSummaryPromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryPromo");
            int _columnIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "extra");
            int _columnIndexOfImageLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageLead");
            int _columnIndexOfImagePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imagePromo");
            int _columnIndexOfHtmlLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "htmlLead");
            int _columnIndexOfSectionSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionSlug");
            int _columnIndexOfSectionName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionName");
            int _columnIndexOfBodyOld = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyOld");
            int _columnIndexOfBodyComponents = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyComponents");
            int _columnIndexOfContributors = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contributors");
            int _columnIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "images");
            int _columnIndexOfSections = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sections");
            int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tags");
            int _columnIndexOfCombinedAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "combinedAudioUrl");
            int _columnIndexOfLiveUpdatesFeedId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liveUpdatesFeedId");
            int _columnIndexOfPartial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "partial");
            int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentId");
            int _columnIndexOfBreakerSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "breakerSlug");
            int _columnIndexOfCachedDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cachedDate");
            story = null;
            if (stmt.step()) {
                String _tmpId = stmt.isNull(_columnIndexOfId) ? null : stmt.getText(_columnIndexOfId);
                String _tmpTitle = stmt.isNull(_columnIndexOfTitle) ? null : stmt.getText(_columnIndexOfTitle);
                String _tmpType = stmt.isNull(_columnIndexOfType) ? null : stmt.getText(_columnIndexOfType);
                String _tmpSubType = stmt.isNull(_columnIndexOfSubType) ? null : stmt.getText(_columnIndexOfSubType);
                String _tmpHeadlinePromo = stmt.isNull(_columnIndexOfHeadlinePromo) ? null : stmt.getText(_columnIndexOfHeadlinePromo);
                String _tmpHeadlineSeo = stmt.isNull(_columnIndexOfHeadlineSeo) ? null : stmt.getText(_columnIndexOfHeadlineSeo);
                String _tmpHeadlineSocial = stmt.isNull(_columnIndexOfHeadlineSocial) ? null : stmt.getText(_columnIndexOfHeadlineSocial);
                Date _tmpPublished = converters.millisToDate(stmt.isNull(_columnIndexOfPublished) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublished)));
                Date _tmpPublishedOriginal = converters.millisToDate(stmt.isNull(_columnIndexOfPublishedOriginal) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublishedOriginal)));
                Date _tmpUpdated = converters.millisToDate(stmt.isNull(_columnIndexOfUpdated) ? null : Long.valueOf(stmt.getLong(_columnIndexOfUpdated)));
                String _tmpUrl = stmt.isNull(_columnIndexOfUrl) ? null : stmt.getText(_columnIndexOfUrl);
                Author _tmpAuthor = converters.jsonToAuthor(stmt.isNull(_columnIndexOfAuthor) ? null : stmt.getText(_columnIndexOfAuthor));
                String _tmpSummaryDek = stmt.isNull(_columnIndexOfSummaryDek) ? null : stmt.getText(_columnIndexOfSummaryDek);
                String _tmpSummaryPromo = stmt.isNull(_columnIndexOfSummaryPromo) ? null : stmt.getText(_columnIndexOfSummaryPromo);
                String _tmpExtra = stmt.isNull(_columnIndexOfExtra) ? null : stmt.getText(_columnIndexOfExtra);
                Image _tmpImageLead = converters.jsonToImage(stmt.isNull(_columnIndexOfImageLead) ? null : stmt.getText(_columnIndexOfImageLead));
                Image _tmpImagePromo = converters.jsonToImage(stmt.isNull(_columnIndexOfImagePromo) ? null : stmt.getText(_columnIndexOfImagePromo));
                String _tmpHtmlLead = stmt.isNull(_columnIndexOfHtmlLead) ? null : stmt.getText(_columnIndexOfHtmlLead);
                String _tmpSectionSlug = stmt.isNull(_columnIndexOfSectionSlug) ? null : stmt.getText(_columnIndexOfSectionSlug);
                String _tmpSectionName = stmt.isNull(_columnIndexOfSectionName) ? null : stmt.getText(_columnIndexOfSectionName);
                String _tmpBodyOld = stmt.isNull(_columnIndexOfBodyOld) ? null : stmt.getText(_columnIndexOfBodyOld);
                String _tmpBodyComponents = stmt.isNull(_columnIndexOfBodyComponents) ? null : stmt.getText(_columnIndexOfBodyComponents);
                List _tmpContributors = converters.jsonToAuthorList(stmt.isNull(_columnIndexOfContributors) ? null : stmt.getText(_columnIndexOfContributors));
                List _tmpImages = converters.jsonToImageList(stmt.isNull(_columnIndexOfImages) ? null : stmt.getText(_columnIndexOfImages));
                List _tmpSections = converters.jsonToStorySectionList(stmt.isNull(_columnIndexOfSections) ? null : stmt.getText(_columnIndexOfSections));
                List _tmpTags = converters.jsonToStringList(stmt.isNull(_columnIndexOfTags) ? null : stmt.getText(_columnIndexOfTags));
                String _tmpCombinedAudioUrl = stmt.isNull(_columnIndexOfCombinedAudioUrl) ? null : stmt.getText(_columnIndexOfCombinedAudioUrl);
                String _tmpLiveUpdatesFeedId = stmt.isNull(_columnIndexOfLiveUpdatesFeedId) ? null : stmt.getText(_columnIndexOfLiveUpdatesFeedId);
                boolean _tmpPartial = ((int) stmt.getLong(_columnIndexOfPartial)) != 0;
                String _tmpContentId = stmt.isNull(_columnIndexOfContentId) ? null : stmt.getText(_columnIndexOfContentId);
                String _tmpBreakerSlug = stmt.isNull(_columnIndexOfBreakerSlug) ? null : stmt.getText(_columnIndexOfBreakerSlug);
                Date _tmpCachedDate = converters.millisToDate(stmt.isNull(_columnIndexOfCachedDate) ? null : Long.valueOf(stmt.getLong(_columnIndexOfCachedDate)));
                story = new Story(_tmpId, _tmpTitle, _tmpType, _tmpSubType, _tmpHeadlinePromo, _tmpHeadlineSeo, _tmpHeadlineSocial, _tmpPublished, _tmpPublishedOriginal, _tmpUpdated, _tmpUrl, _tmpAuthor, _tmpSummaryDek, _tmpSummaryPromo, _tmpExtra, _tmpImageLead, _tmpImagePromo, _tmpHtmlLead, _tmpSectionSlug, _tmpSectionName, _tmpBodyOld, _tmpBodyComponents, _tmpContributors, _tmpImages, _tmpSections, _tmpTags, _tmpCombinedAudioUrl, _tmpLiveUpdatesFeedId, _tmpPartial, _tmpContentId, _tmpBreakerSlug, _tmpCachedDate);
            }
        } finally {
            stmt.close();
        }
        return story;
    }

    /**
     * refresh deletes every cached_breaker_stories row in a blocking transaction. cached_stories
     * is cleared separately, by close.
     */
    @Override
    public void refresh() {
        DBUtil.performBlocking(this.__db, false, true, connection -> deleteAllCachedBreakerStories((SQLiteConnection) connection));
    }

    /**
     * Returns the stories cached under one sectionIds and queue pair with a cache date at or after
     * the given date, oldest cache date first, with rank breaking ties. Example: cached rows
     * (1000, rank 2), (1000, rank 1) and (2000, rank 0) with a cutoff of 1000 come back as rank 1,
     * rank 2, then the 2000 row. A cutoff of 1500 returns only the last row. A null in any
     * argument returns an empty list.
     */
    public final List<Story> queryCachedStories(String sectionIds, String queue, Date date, SQLiteConnection connection) {
        // cachedDate in the WHERE and ORDER BY clauses is the cached_stories column. The
        // cachedDate read into each Story is the stories column.
        SQLiteStatement stmt = connection.prepare("SELECT stories.* FROM stories INNER JOIN cached_stories ON cached_stories.storyId = stories.id WHERE cached_stories.sectionIds = ? AND cached_stories.queue = ? AND cached_stories.cachedDate >= ? ORDER BY cached_stories.cachedDate ASC, cached_stories.rank ASC");
        List<Story> _result;
        try {
            if (sectionIds == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, sectionIds);
            }
            if (queue == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindText(2, queue);
            }
            // The cutoff goes through the same converter that wrote cached_stories.cachedDate, so
            // the >= comparison is between values of the same encoding.
            Long _tmp = converters.dateToMillis(date);
            if (_tmp == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindLong(3, _tmp.longValue());
            }
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
            int _columnIndexOfSubType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subType");
            int _columnIndexOfHeadlinePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlinePromo");
            int _columnIndexOfHeadlineSeo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSeo");
            int _columnIndexOfHeadlineSocial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSocial");
            int _columnIndexOfPublished = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "published");
            int _columnIndexOfPublishedOriginal = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "publishedOriginal");
            int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated");
            int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "author");
            int _columnIndexOfSummaryDek = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryDek");
            int _columnIndexOfSummaryPromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryPromo");
            int _columnIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "extra");
            int _columnIndexOfImageLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageLead");
            int _columnIndexOfImagePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imagePromo");
            int _columnIndexOfHtmlLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "htmlLead");
            int _columnIndexOfSectionSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionSlug");
            int _columnIndexOfSectionName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionName");
            int _columnIndexOfBodyOld = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyOld");
            int _columnIndexOfBodyComponents = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyComponents");
            int _columnIndexOfContributors = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contributors");
            int _columnIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "images");
            int _columnIndexOfSections = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sections");
            int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tags");
            int _columnIndexOfCombinedAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "combinedAudioUrl");
            int _columnIndexOfLiveUpdatesFeedId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liveUpdatesFeedId");
            int _columnIndexOfPartial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "partial");
            int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentId");
            int _columnIndexOfBreakerSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "breakerSlug");
            int _columnIndexOfCachedDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cachedDate");
            // Rows are appended in the order the query returns them, so the list keeps the
            // date-then-rank ordering.
            _result = new ArrayList<>();
            while (stmt.step()) {
                String _tmpId = stmt.isNull(_columnIndexOfId) ? null : stmt.getText(_columnIndexOfId);
                String _tmpTitle = stmt.isNull(_columnIndexOfTitle) ? null : stmt.getText(_columnIndexOfTitle);
                String _tmpType = stmt.isNull(_columnIndexOfType) ? null : stmt.getText(_columnIndexOfType);
                String _tmpSubType = stmt.isNull(_columnIndexOfSubType) ? null : stmt.getText(_columnIndexOfSubType);
                String _tmpHeadlinePromo = stmt.isNull(_columnIndexOfHeadlinePromo) ? null : stmt.getText(_columnIndexOfHeadlinePromo);
                String _tmpHeadlineSeo = stmt.isNull(_columnIndexOfHeadlineSeo) ? null : stmt.getText(_columnIndexOfHeadlineSeo);
                String _tmpHeadlineSocial = stmt.isNull(_columnIndexOfHeadlineSocial) ? null : stmt.getText(_columnIndexOfHeadlineSocial);
                Date _tmpPublished = converters.millisToDate(stmt.isNull(_columnIndexOfPublished) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublished)));
                Date _tmpPublishedOriginal = converters.millisToDate(stmt.isNull(_columnIndexOfPublishedOriginal) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublishedOriginal)));
                Date _tmpUpdated = converters.millisToDate(stmt.isNull(_columnIndexOfUpdated) ? null : Long.valueOf(stmt.getLong(_columnIndexOfUpdated)));
                String _tmpUrl = stmt.isNull(_columnIndexOfUrl) ? null : stmt.getText(_columnIndexOfUrl);
                Author _tmpAuthor = converters.jsonToAuthor(stmt.isNull(_columnIndexOfAuthor) ? null : stmt.getText(_columnIndexOfAuthor));
                String _tmpSummaryDek = stmt.isNull(_columnIndexOfSummaryDek) ? null : stmt.getText(_columnIndexOfSummaryDek);
                String _tmpSummaryPromo = stmt.isNull(_columnIndexOfSummaryPromo) ? null : stmt.getText(_columnIndexOfSummaryPromo);
                String _tmpExtra = stmt.isNull(_columnIndexOfExtra) ? null : stmt.getText(_columnIndexOfExtra);
                Image _tmpImageLead = converters.jsonToImage(stmt.isNull(_columnIndexOfImageLead) ? null : stmt.getText(_columnIndexOfImageLead));
                Image _tmpImagePromo = converters.jsonToImage(stmt.isNull(_columnIndexOfImagePromo) ? null : stmt.getText(_columnIndexOfImagePromo));
                String _tmpHtmlLead = stmt.isNull(_columnIndexOfHtmlLead) ? null : stmt.getText(_columnIndexOfHtmlLead);
                String _tmpSectionSlug = stmt.isNull(_columnIndexOfSectionSlug) ? null : stmt.getText(_columnIndexOfSectionSlug);
                String _tmpSectionName = stmt.isNull(_columnIndexOfSectionName) ? null : stmt.getText(_columnIndexOfSectionName);
                String _tmpBodyOld = stmt.isNull(_columnIndexOfBodyOld) ? null : stmt.getText(_columnIndexOfBodyOld);
                String _tmpBodyComponents = stmt.isNull(_columnIndexOfBodyComponents) ? null : stmt.getText(_columnIndexOfBodyComponents);
                List _tmpContributors = converters.jsonToAuthorList(stmt.isNull(_columnIndexOfContributors) ? null : stmt.getText(_columnIndexOfContributors));
                List _tmpImages = converters.jsonToImageList(stmt.isNull(_columnIndexOfImages) ? null : stmt.getText(_columnIndexOfImages));
                List _tmpSections = converters.jsonToStorySectionList(stmt.isNull(_columnIndexOfSections) ? null : stmt.getText(_columnIndexOfSections));
                List _tmpTags = converters.jsonToStringList(stmt.isNull(_columnIndexOfTags) ? null : stmt.getText(_columnIndexOfTags));
                String _tmpCombinedAudioUrl = stmt.isNull(_columnIndexOfCombinedAudioUrl) ? null : stmt.getText(_columnIndexOfCombinedAudioUrl);
                String _tmpLiveUpdatesFeedId = stmt.isNull(_columnIndexOfLiveUpdatesFeedId) ? null : stmt.getText(_columnIndexOfLiveUpdatesFeedId);
                boolean _tmpPartial = ((int) stmt.getLong(_columnIndexOfPartial)) != 0;
                String _tmpContentId = stmt.isNull(_columnIndexOfContentId) ? null : stmt.getText(_columnIndexOfContentId);
                String _tmpBreakerSlug = stmt.isNull(_columnIndexOfBreakerSlug) ? null : stmt.getText(_columnIndexOfBreakerSlug);
                Date _tmpCachedDate = converters.millisToDate(stmt.isNull(_columnIndexOfCachedDate) ? null : Long.valueOf(stmt.getLong(_columnIndexOfCachedDate)));
                _result.add(new Story(_tmpId, _tmpTitle, _tmpType, _tmpSubType, _tmpHeadlinePromo, _tmpHeadlineSeo, _tmpHeadlineSocial, _tmpPublished, _tmpPublishedOriginal, _tmpUpdated, _tmpUrl, _tmpAuthor, _tmpSummaryDek, _tmpSummaryPromo, _tmpExtra, _tmpImageLead, _tmpImagePromo, _tmpHtmlLead, _tmpSectionSlug, _tmpSectionName, _tmpBodyOld, _tmpBodyComponents, _tmpContributors, _tmpImages, _tmpSections, _tmpTags, _tmpCombinedAudioUrl, _tmpLiveUpdatesFeedId, _tmpPartial, _tmpContentId, _tmpBreakerSlug, _tmpCachedDate));
            }
        } finally {
            stmt.close();
        }
        return _result;
    }

    /**
     * saveBatch inserts or replaces each ReadStory in one blocking transaction.
     */
    @Override
    public void saveBatch(ReadStory... readStories) {
        DBUtil.performBlocking(this.__db, false, true, connection -> insertReadStoryRows(readStories, (SQLiteConnection) connection));
    }

    /**
     * Same as queryCachedStories, but against cached_breaker_stories. The slug column there plays
     * no part in the filter or the order.
     */
    public final List<Story> queryCachedBreakerStories(String sectionIds, String queue, Date date, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT stories.* FROM stories INNER JOIN cached_breaker_stories ON cached_breaker_stories.storyId = stories.id WHERE cached_breaker_stories.sectionIds = ? AND cached_breaker_stories.queue = ? AND cached_breaker_stories.cachedDate >= ? ORDER BY cached_breaker_stories.cachedDate ASC, cached_breaker_stories.rank ASC");
        List<Story> _result;
        try {
            if (sectionIds == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, sectionIds);
            }
            if (queue == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindText(2, queue);
            }
            // The cutoff is converted as in queryCachedStories, and a null cutoff makes >= NULL,
            // so no rows match.
            Long _tmp = converters.dateToMillis(date);
            if (_tmp == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindLong(3, _tmp.longValue());
            }
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
            int _columnIndexOfSubType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subType");
            int _columnIndexOfHeadlinePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlinePromo");
            int _columnIndexOfHeadlineSeo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSeo");
            int _columnIndexOfHeadlineSocial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSocial");
            int _columnIndexOfPublished = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "published");
            int _columnIndexOfPublishedOriginal = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "publishedOriginal");
            int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated");
            int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "author");
            int _columnIndexOfSummaryDek = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryDek");
            int _columnIndexOfSummaryPromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryPromo");
            int _columnIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "extra");
            int _columnIndexOfImageLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageLead");
            int _columnIndexOfImagePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imagePromo");
            int _columnIndexOfHtmlLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "htmlLead");
            int _columnIndexOfSectionSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionSlug");
            int _columnIndexOfSectionName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionName");
            int _columnIndexOfBodyOld = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyOld");
            int _columnIndexOfBodyComponents = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyComponents");
            int _columnIndexOfContributors = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contributors");
            int _columnIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "images");
            int _columnIndexOfSections = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sections");
            int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tags");
            int _columnIndexOfCombinedAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "combinedAudioUrl");
            int _columnIndexOfLiveUpdatesFeedId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liveUpdatesFeedId");
            int _columnIndexOfPartial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "partial");
            int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentId");
            int _columnIndexOfBreakerSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "breakerSlug");
            int _columnIndexOfCachedDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cachedDate");
            _result = new ArrayList<>();
            while (stmt.step()) {
                String _tmpId = stmt.isNull(_columnIndexOfId) ? null : stmt.getText(_columnIndexOfId);
                String _tmpTitle = stmt.isNull(_columnIndexOfTitle) ? null : stmt.getText(_columnIndexOfTitle);
                String _tmpType = stmt.isNull(_columnIndexOfType) ? null : stmt.getText(_columnIndexOfType);
                String _tmpSubType = stmt.isNull(_columnIndexOfSubType) ? null : stmt.getText(_columnIndexOfSubType);
                String _tmpHeadlinePromo = stmt.isNull(_columnIndexOfHeadlinePromo) ? null : stmt.getText(_columnIndexOfHeadlinePromo);
                String _tmpHeadlineSeo = stmt.isNull(_columnIndexOfHeadlineSeo) ? null : stmt.getText(_columnIndexOfHeadlineSeo);
                String _tmpHeadlineSocial = stmt.isNull(_columnIndexOfHeadlineSocial) ? null : stmt.getText(_columnIndexOfHeadlineSocial);
                Date _tmpPublished = converters.millisToDate(stmt.isNull(_columnIndexOfPublished) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublished)));
                Date _tmpPublishedOriginal = converters.millisToDate(stmt.isNull(_columnIndexOfPublishedOriginal) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublishedOriginal)));
                Date _tmpUpdated = converters.millisToDate(stmt.isNull(_columnIndexOfUpdated) ? null : Long.valueOf(stmt.getLong(_columnIndexOfUpdated)));
                String _tmpUrl = stmt.isNull(_columnIndexOfUrl) ? null : stmt.getText(_columnIndexOfUrl);
                Author _tmpAuthor = converters.jsonToAuthor(stmt.isNull(_columnIndexOfAuthor) ? null : stmt.getText(_columnIndexOfAuthor));
                String _tmpSummaryDek = stmt.isNull(_columnIndexOfSummaryDek) ? null : stmt.getText(_columnIndexOfSummaryDek);
                String _tmpSummaryPromo = stmt.isNull(_columnIndexOfSummaryPromo) ? null : stmt.getText(_columnIndexOfSummaryPromo);
                String _tmpExtra = stmt.isNull(_columnIndexOfExtra) ? null : stmt.getText(_columnIndexOfExtra);
                Image _tmpImageLead = converters.jsonToImage(stmt.isNull(_columnIndexOfImageLead) ? null : stmt.getText(_columnIndexOfImageLead));
                Image _tmpImagePromo = converters.jsonToImage(stmt.isNull(_columnIndexOfImagePromo) ? null : stmt.getText(_columnIndexOfImagePromo));
                String _tmpHtmlLead = stmt.isNull(_columnIndexOfHtmlLead) ? null : stmt.getText(_columnIndexOfHtmlLead);
                String _tmpSectionSlug = stmt.isNull(_columnIndexOfSectionSlug) ? null : stmt.getText(_columnIndexOfSectionSlug);
                String _tmpSectionName = stmt.isNull(_columnIndexOfSectionName) ? null : stmt.getText(_columnIndexOfSectionName);
                String _tmpBodyOld = stmt.isNull(_columnIndexOfBodyOld) ? null : stmt.getText(_columnIndexOfBodyOld);
                String _tmpBodyComponents = stmt.isNull(_columnIndexOfBodyComponents) ? null : stmt.getText(_columnIndexOfBodyComponents);
                List _tmpContributors = converters.jsonToAuthorList(stmt.isNull(_columnIndexOfContributors) ? null : stmt.getText(_columnIndexOfContributors));
                List _tmpImages = converters.jsonToImageList(stmt.isNull(_columnIndexOfImages) ? null : stmt.getText(_columnIndexOfImages));
                List _tmpSections = converters.jsonToStorySectionList(stmt.isNull(_columnIndexOfSections) ? null : stmt.getText(_columnIndexOfSections));
                List _tmpTags = converters.jsonToStringList(stmt.isNull(_columnIndexOfTags) ? null : stmt.getText(_columnIndexOfTags));
                String _tmpCombinedAudioUrl = stmt.isNull(_columnIndexOfCombinedAudioUrl) ? null : stmt.getText(_columnIndexOfCombinedAudioUrl);
                String _tmpLiveUpdatesFeedId = stmt.isNull(_columnIndexOfLiveUpdatesFeedId) ? null : stmt.getText(_columnIndexOfLiveUpdatesFeedId);
                boolean _tmpPartial = ((int) stmt.getLong(_columnIndexOfPartial)) != 0;
                String _tmpContentId = stmt.isNull(_columnIndexOfContentId) ? null : stmt.getText(_columnIndexOfContentId);
                String _tmpBreakerSlug = stmt.isNull(_columnIndexOfBreakerSlug) ? null : stmt.getText(_columnIndexOfBreakerSlug);
                Date _tmpCachedDate = converters.millisToDate(stmt.isNull(_columnIndexOfCachedDate) ? null : Long.valueOf(stmt.getLong(_columnIndexOfCachedDate)));
                _result.add(new Story(_tmpId, _tmpTitle, _tmpType, _tmpSubType, _tmpHeadlinePromo, _tmpHeadlineSeo, _tmpHeadlineSocial, _tmpPublished, _tmpPublishedOriginal, _tmpUpdated, _tmpUrl, _tmpAuthor, _tmpSummaryDek, _tmpSummaryPromo, _tmpExtra, _tmpImageLead, _tmpImagePromo, _tmpHtmlLead, _tmpSectionSlug, _tmpSectionName, _tmpBodyOld, _tmpBodyComponents, _tmpContributors, _tmpImages, _tmpSections, _tmpTags, _tmpCombinedAudioUrl, _tmpLiveUpdatesFeedId, _tmpPartial, _tmpContentId, _tmpBreakerSlug, _tmpCachedDate));
            }
        } finally {
            stmt.close();
        }
        return _result;
    }

    /**
     * observeSave inserts or replaces one ReadStory in a transaction when subscribed and emits its
     * row id.
     */
    @Override
    public Maybe observeSave(ReadStory readStory) {
        return RxRoom.createMaybe(this.__db, false, true, connection -> insertReadStoryRow(readStory, (SQLiteConnection) connection));
    }

    /**
     * Returns the stories whose saved_stories row has saved = 1, most recently updated first.
     * Stories with saved = 0, or with no row, are left out, and NULL updated values sort after all
     * dated rows.
     */
    public final List<Story> querySavedStories(SQLiteConnection connection) {
        // The INNER JOIN drops saved_stories rows whose story is not present in stories, for
        // example a saved row written before its story was inserted.
        SQLiteStatement stmt = connection.prepare("SELECT stories.* FROM stories INNER JOIN saved_stories ON saved_stories.storyId = stories.id WHERE saved_stories.saved = 1 ORDER BY saved_stories.updated DESC");
        List<Story> _result;
        try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
            int _columnIndexOfSubType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subType");
            int _columnIndexOfHeadlinePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlinePromo");
            int _columnIndexOfHeadlineSeo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSeo");
            int _columnIndexOfHeadlineSocial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSocial");
            int _columnIndexOfPublished = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "published");
            int _columnIndexOfPublishedOriginal = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "publishedOriginal");
            int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated");
            int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "author");
            int _columnIndexOfSummaryDek = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryDek");
            int _columnIndexOfSummaryPromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryPromo");
            int _columnIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "extra");
            int _columnIndexOfImageLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageLead");
            int _columnIndexOfImagePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imagePromo");
            int _columnIndexOfHtmlLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "htmlLead");
            int _columnIndexOfSectionSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionSlug");
            int _columnIndexOfSectionName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionName");
            int _columnIndexOfBodyOld = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyOld");
            int _columnIndexOfBodyComponents = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyComponents");
            int _columnIndexOfContributors = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contributors");
            int _columnIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "images");
            int _columnIndexOfSections = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sections");
            int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tags");
            int _columnIndexOfCombinedAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "combinedAudioUrl");
            int _columnIndexOfLiveUpdatesFeedId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liveUpdatesFeedId");
            int _columnIndexOfPartial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "partial");
            int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentId");
            int _columnIndexOfBreakerSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "breakerSlug");
            int _columnIndexOfCachedDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cachedDate");
            _result = new ArrayList<>();
            while (stmt.step()) {
                String _tmpId = stmt.isNull(_columnIndexOfId) ? null : stmt.getText(_columnIndexOfId);
                String _tmpTitle = stmt.isNull(_columnIndexOfTitle) ? null : stmt.getText(_columnIndexOfTitle);
                String _tmpType = stmt.isNull(_columnIndexOfType) ? null : stmt.getText(_columnIndexOfType);
                String _tmpSubType = stmt.isNull(_columnIndexOfSubType) ? null : stmt.getText(_columnIndexOfSubType);
                String _tmpHeadlinePromo = stmt.isNull(_columnIndexOfHeadlinePromo) ? null : stmt.getText(_columnIndexOfHeadlinePromo);
                String _tmpHeadlineSeo = stmt.isNull(_columnIndexOfHeadlineSeo) ? null : stmt.getText(_columnIndexOfHeadlineSeo);
                String _tmpHeadlineSocial = stmt.isNull(_columnIndexOfHeadlineSocial) ? null : stmt.getText(_columnIndexOfHeadlineSocial);
                Date _tmpPublished = converters.millisToDate(stmt.isNull(_columnIndexOfPublished) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublished)));
                Date _tmpPublishedOriginal = converters.millisToDate(stmt.isNull(_columnIndexOfPublishedOriginal) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublishedOriginal)));
                Date _tmpUpdated = converters.millisToDate(stmt.isNull(_columnIndexOfUpdated) ? null : Long.valueOf(stmt.getLong(_columnIndexOfUpdated)));
                String _tmpUrl = stmt.isNull(_columnIndexOfUrl) ? null : stmt.getText(_columnIndexOfUrl);
                Author _tmpAuthor = converters.jsonToAuthor(stmt.isNull(_columnIndexOfAuthor) ? null : stmt.getText(_columnIndexOfAuthor));
                String _tmpSummaryDek = stmt.isNull(_columnIndexOfSummaryDek) ? null : stmt.getText(_columnIndexOfSummaryDek);
                String _tmpSummaryPromo = stmt.isNull(_columnIndexOfSummaryPromo) ? null : stmt.getText(_columnIndexOfSummaryPromo);
                String _tmpExtra = stmt.isNull(_columnIndexOfExtra) ? null : stmt.getText(_columnIndexOfExtra);
                Image _tmpImageLead = converters.jsonToImage(stmt.isNull(_columnIndexOfImageLead) ? null : stmt.getText(_columnIndexOfImageLead));
                Image _tmpImagePromo = converters.jsonToImage(stmt.isNull(_columnIndexOfImagePromo) ? null : stmt.getText(_columnIndexOfImagePromo));
                String _tmpHtmlLead = stmt.isNull(_columnIndexOfHtmlLead) ? null : stmt.getText(_columnIndexOfHtmlLead);
                String _tmpSectionSlug = stmt.isNull(_columnIndexOfSectionSlug) ? null : stmt.getText(_columnIndexOfSectionSlug);
                String _tmpSectionName = stmt.isNull(_columnIndexOfSectionName) ? null : stmt.getText(_columnIndexOfSectionName);
                String _tmpBodyOld = stmt.isNull(_columnIndexOfBodyOld) ? null : stmt.getText(_columnIndexOfBodyOld);
                String _tmpBodyComponents = stmt.isNull(_columnIndexOfBodyComponents) ? null : stmt.getText(_columnIndexOfBodyComponents);
                List _tmpContributors = converters.jsonToAuthorList(stmt.isNull(_columnIndexOfContributors) ? null : stmt.getText(_columnIndexOfContributors));
                List _tmpImages = converters.jsonToImageList(stmt.isNull(_columnIndexOfImages) ? null : stmt.getText(_columnIndexOfImages));
                List _tmpSections = converters.jsonToStorySectionList(stmt.isNull(_columnIndexOfSections) ? null : stmt.getText(_columnIndexOfSections));
                List _tmpTags = converters.jsonToStringList(stmt.isNull(_columnIndexOfTags) ? null : stmt.getText(_columnIndexOfTags));
                String _tmpCombinedAudioUrl = stmt.isNull(_columnIndexOfCombinedAudioUrl) ? null : stmt.getText(_columnIndexOfCombinedAudioUrl);
                String _tmpLiveUpdatesFeedId = stmt.isNull(_columnIndexOfLiveUpdatesFeedId) ? null : stmt.getText(_columnIndexOfLiveUpdatesFeedId);
                boolean _tmpPartial = ((int) stmt.getLong(_columnIndexOfPartial)) != 0;
                String _tmpContentId = stmt.isNull(_columnIndexOfContentId) ? null : stmt.getText(_columnIndexOfContentId);
                String _tmpBreakerSlug = stmt.isNull(_columnIndexOfBreakerSlug) ? null : stmt.getText(_columnIndexOfBreakerSlug);
                Date _tmpCachedDate = converters.millisToDate(stmt.isNull(_columnIndexOfCachedDate) ? null : Long.valueOf(stmt.getLong(_columnIndexOfCachedDate)));
                _result.add(new Story(_tmpId, _tmpTitle, _tmpType, _tmpSubType, _tmpHeadlinePromo, _tmpHeadlineSeo, _tmpHeadlineSocial, _tmpPublished, _tmpPublishedOriginal, _tmpUpdated, _tmpUrl, _tmpAuthor, _tmpSummaryDek, _tmpSummaryPromo, _tmpExtra, _tmpImageLead, _tmpImagePromo, _tmpHtmlLead, _tmpSectionSlug, _tmpSectionName, _tmpBodyOld, _tmpBodyComponents, _tmpContributors, _tmpImages, _tmpSections, _tmpTags, _tmpCombinedAudioUrl, _tmpLiveUpdatesFeedId, _tmpPartial, _tmpContentId, _tmpBreakerSlug, _tmpCachedDate));
            }
        } finally {
            stmt.close();
        }
        return _result;
    }

    /**
     * setValue deletes the cached_stories rows of one sectionIds and queue pair in a blocking
     * transaction. A null in either argument deletes nothing.
     */
    @Override
    public void setValue(String sectionIds, String queue) {
        DBUtil.performBlocking(this.__db, false, true, connection -> deleteCachedStoryRows(sectionIds, queue, (SQLiteConnection) connection));
    }

    /**
     * Same query and mapping as querySavedStories. It serves the blocking listAll, while
     * querySavedStories serves the observed findCurrent.
     */
    public final List<Story> selectSavedStories(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT stories.* FROM stories INNER JOIN saved_stories ON saved_stories.storyId = stories.id WHERE saved_stories.saved = 1 ORDER BY saved_stories.updated DESC");
        List<Story> _result;
        try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
            int _columnIndexOfSubType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subType");
            int _columnIndexOfHeadlinePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlinePromo");
            int _columnIndexOfHeadlineSeo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSeo");
            int _columnIndexOfHeadlineSocial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "headlineSocial");
            int _columnIndexOfPublished = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "published");
            int _columnIndexOfPublishedOriginal = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "publishedOriginal");
            int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated");
            int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "author");
            int _columnIndexOfSummaryDek = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryDek");
            int _columnIndexOfSummaryPromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryPromo");
            int _columnIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "extra");
            int _columnIndexOfImageLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageLead");
            int _columnIndexOfImagePromo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imagePromo");
            int _columnIndexOfHtmlLead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "htmlLead");
            int _columnIndexOfSectionSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionSlug");
            int _columnIndexOfSectionName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sectionName");
            int _columnIndexOfBodyOld = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyOld");
            int _columnIndexOfBodyComponents = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bodyComponents");
            int _columnIndexOfContributors = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contributors");
            int _columnIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "images");
            int _columnIndexOfSections = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sections");
            int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tags");
            int _columnIndexOfCombinedAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "combinedAudioUrl");
            int _columnIndexOfLiveUpdatesFeedId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liveUpdatesFeedId");
            int _columnIndexOfPartial = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "partial");
            int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentId");
            int _columnIndexOfBreakerSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "breakerSlug");
            int _columnIndexOfCachedDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cachedDate");
            _result = new ArrayList<>();
            while (stmt.step()) {
                String _tmpId = stmt.isNull(_columnIndexOfId) ? null : stmt.getText(_columnIndexOfId);
                String _tmpTitle = stmt.isNull(_columnIndexOfTitle) ? null : stmt.getText(_columnIndexOfTitle);
                String _tmpType = stmt.isNull(_columnIndexOfType) ? null : stmt.getText(_columnIndexOfType);
                String _tmpSubType = stmt.isNull(_columnIndexOfSubType) ? null : stmt.getText(_columnIndexOfSubType);
                String _tmpHeadlinePromo = stmt.isNull(_columnIndexOfHeadlinePromo) ? null : stmt.getText(_columnIndexOfHeadlinePromo);
                String _tmpHeadlineSeo = stmt.isNull(_columnIndexOfHeadlineSeo) ? null : stmt.getText(_columnIndexOfHeadlineSeo);
                String _tmpHeadlineSocial = stmt.isNull(_columnIndexOfHeadlineSocial) ? null : stmt.getText(_columnIndexOfHeadlineSocial);
                Date _tmpPublished = converters.millisToDate(stmt.isNull(_columnIndexOfPublished) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublished)));
                Date _tmpPublishedOriginal = converters.millisToDate(stmt.isNull(_columnIndexOfPublishedOriginal) ? null : Long.valueOf(stmt.getLong(_columnIndexOfPublishedOriginal)));
                Date _tmpUpdated = converters.millisToDate(stmt.isNull(_columnIndexOfUpdated) ? null : Long.valueOf(stmt.getLong(_columnIndexOfUpdated)));
                String _tmpUrl = stmt.isNull(_columnIndexOfUrl) ? null : stmt.getText(_columnIndexOfUrl);
                Author _tmpAuthor = converters.jsonToAuthor(stmt.isNull(_columnIndexOfAuthor) ? null : stmt.getText(_columnIndexOfAuthor));
                String _tmpSummaryDek = stmt.isNull(_columnIndexOfSummaryDek) ? null : stmt.getText(_columnIndexOfSummaryDek);
                String _tmpSummaryPromo = stmt.isNull(_columnIndexOfSummaryPromo) ? null : stmt.getText(_columnIndexOfSummaryPromo);
                String _tmpExtra = stmt.isNull(_columnIndexOfExtra) ? null : stmt.getText(_columnIndexOfExtra);
                Image _tmpImageLead = converters.jsonToImage(stmt.isNull(_columnIndexOfImageLead) ? null : stmt.getText(_columnIndexOfImageLead));
                Image _tmpImagePromo = converters.jsonToImage(stmt.isNull(_columnIndexOfImagePromo) ? null : stmt.getText(_columnIndexOfImagePromo));
                String _tmpHtmlLead = stmt.isNull(_columnIndexOfHtmlLead) ? null : stmt.getText(_columnIndexOfHtmlLead);
                String _tmpSectionSlug = stmt.isNull(_columnIndexOfSectionSlug) ? null : stmt.getText(_columnIndexOfSectionSlug);
                String _tmpSectionName = stmt.isNull(_columnIndexOfSectionName) ? null : stmt.getText(_columnIndexOfSectionName);
                String _tmpBodyOld = stmt.isNull(_columnIndexOfBodyOld) ? null : stmt.getText(_columnIndexOfBodyOld);
                String _tmpBodyComponents = stmt.isNull(_columnIndexOfBodyComponents) ? null : stmt.getText(_columnIndexOfBodyComponents);
                List _tmpContributors = converters.jsonToAuthorList(stmt.isNull(_columnIndexOfContributors) ? null : stmt.getText(_columnIndexOfContributors));
                List _tmpImages = converters.jsonToImageList(stmt.isNull(_columnIndexOfImages) ? null : stmt.getText(_columnIndexOfImages));
                List _tmpSections = converters.jsonToStorySectionList(stmt.isNull(_columnIndexOfSections) ? null : stmt.getText(_columnIndexOfSections));
                List _tmpTags = converters.jsonToStringList(stmt.isNull(_columnIndexOfTags) ? null : stmt.getText(_columnIndexOfTags));
                String _tmpCombinedAudioUrl = stmt.isNull(_columnIndexOfCombinedAudioUrl) ? null : stmt.getText(_columnIndexOfCombinedAudioUrl);
                String _tmpLiveUpdatesFeedId = stmt.isNull(_columnIndexOfLiveUpdatesFeedId) ? null : stmt.getText(_columnIndexOfLiveUpdatesFeedId);
                boolean _tmpPartial = ((int) stmt.getLong(_columnIndexOfPartial)) != 0;
                String _tmpContentId = stmt.isNull(_columnIndexOfContentId) ? null : stmt.getText(_columnIndexOfContentId);
                String _tmpBreakerSlug = stmt.isNull(_columnIndexOfBreakerSlug) ? null : stmt.getText(_columnIndexOfBreakerSlug);
                Date _tmpCachedDate = converters.millisToDate(stmt.isNull(_columnIndexOfCachedDate) ? null : Long.valueOf(stmt.getLong(_columnIndexOfCachedDate)));
                _result.add(new Story(_tmpId, _tmpTitle, _tmpType, _tmpSubType, _tmpHeadlinePromo, _tmpHeadlineSeo, _tmpHeadlineSocial, _tmpPublished, _tmpPublishedOriginal, _tmpUpdated, _tmpUrl, _tmpAuthor, _tmpSummaryDek, _tmpSummaryPromo, _tmpExtra, _tmpImageLead, _tmpImagePromo, _tmpHtmlLead, _tmpSectionSlug, _tmpSectionName, _tmpBodyOld, _tmpBodyComponents, _tmpContributors, _tmpImages, _tmpSections, _tmpTags, _tmpCombinedAudioUrl, _tmpLiveUpdatesFeedId, _tmpPartial, _tmpContentId, _tmpBreakerSlug, _tmpCachedDate));
            }
        } finally {
            stmt.close();
        }
        return _result;
    }

    /**
     * close deletes every cached_stories row in a blocking transaction. It does not close the
     * database or any connection.
     */
    @Override
    public void close() {
        DBUtil.performBlocking(this.__db, false, true, connection -> deleteAllCachedStories((SQLiteConnection) connection));
    }

    /**
     * Returns all read_stories rows in no defined order for the observed findLast, or an empty
     * list when the table is empty.
     */
    public final List<ReadStory> queryReadStories(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM read_stories");
        List<ReadStory> _result;
        try {
            int _columnIndexOfStoryId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "storyId");
            int _columnIndexOfStoryUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "storyUrl");
            int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "read");
            int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated");
            _result = new ArrayList<>();
            while (stmt.step()) {
                String _tmpStoryId = stmt.isNull(_columnIndexOfStoryId) ? null : stmt.getText(_columnIndexOfStoryId);
                String _tmpStoryUrl = stmt.isNull(_columnIndexOfStoryUrl) ? null : stmt.getText(_columnIndexOfStoryUrl);
                // Any non-zero read value is true, and NULL reads as 0, so it gives false.
                boolean read = ((int) stmt.getLong(_columnIndexOfRead)) != 0;
                Date updated = converters.millisToDate(stmt.isNull(_columnIndexOfUpdated) ? null : Long.valueOf(stmt.getLong(_columnIndexOfUpdated)));
                _result.add(new ReadStory(_tmpStoryId, _tmpStoryUrl, read, updated));
            }
        } finally {
            stmt.close();
        }
        return _result;
    }

    /**
     * removeBatch inserts or replaces the given SavedStory rows. A story passed with saved set to
     * false keeps its row but fails the saved = 1 filter of the saved lists.
     */
    @Override
    public void removeBatch(SavedStory... savedStories) {
        DBUtil.performBlocking(this.__db, false, true, connection -> insertSavedStoryRows(savedStories, (SQLiteConnection) connection));
    }

    /**
     * Same as queryReadStories, for the blocking listRoots.
     */
    public final List<ReadStory> selectReadStories(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM read_stories");
        List<ReadStory> _result;
        try {
            int _columnIndexOfStoryId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "storyId");
            int _columnIndexOfStoryUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "storyUrl");
            int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "read");
            int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated");
            _result = new ArrayList<>();
            while (stmt.step()) {
                String _tmpStoryId = stmt.isNull(_columnIndexOfStoryId) ? null : stmt.getText(_columnIndexOfStoryId);
                String _tmpStoryUrl = stmt.isNull(_columnIndexOfStoryUrl) ? null : stmt.getText(_columnIndexOfStoryUrl);
                boolean read = ((int) stmt.getLong(_columnIndexOfRead)) != 0;
                Date updated = converters.millisToDate(stmt.isNull(_columnIndexOfUpdated) ? null : Long.valueOf(stmt.getLong(_columnIndexOfUpdated)));
                _result.add(new ReadStory(_tmpStoryId, _tmpStoryUrl, read, updated));
            }
        } finally {
            stmt.close();
        }
        return _result;
    }
}
