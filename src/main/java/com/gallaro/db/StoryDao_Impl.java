/*
 * Stores and reads story records and several per-story side tables through Room on SQLite: full
 * stories, cached listing rows, cached breaker rows, saved flags and read flags. Writes use
 * insertion adapters, one update adapter and reusable DELETE statements, and each write runs in a
 * transaction that commits only once setTransactionSuccessful is reached. Reads bind their
 * arguments first, then turn each cursor row back into model objects, and they use one shared
 * converter for dates, authors, images and lists. Blocking methods run at once on the caller's
 * thread. The Maybe, Single and Observable methods query only when subscribed, and the Observable
 * ones query again whenever Room reports a change to their listed tables.
 */
package com.gallaro.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallaro.model.Author;
import com.gallaro.model.CachedBreakerStory;
import com.gallaro.model.CachedStory;
import com.gallaro.model.Image;
import com.gallaro.model.ReadStory;
import com.gallaro.model.SavedStory;
import com.gallaro.model.Story;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the story DAO against a single RoomDatabase. The constructor binds every adapter and
 * shared statement to that database, and the class reuses them for as long as it lives, so one
 * instance serves all callers of the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryDao_Impl implements StoryDao {
  // This database runs every statement, transaction and query below. Its invalidation tracking is
  // also what makes the Observable readers re-run their queries after a write.
  private final RoomDatabase __db;

  // Writes full Story rows into stories with INSERT OR REPLACE. A row that clashes on a key or
  // unique constraint is deleted and replaced instead of raising an error. insertAll,
  // insertSynchronous(Story) and insert(Story) all use it.
  private final EntityInsertionAdapter<Story> __insertionAdapterOfStory;

  // Writes listing rows that link a story id to a sectionIds and queue pair, along with a cached
  // date and a rank. loadAllFromCache and loadRelatedStories join these rows back to stories.
  private final EntityInsertionAdapter<CachedStory> __insertionAdapterOfCachedStory;

  // Writes breaker listing rows, which carry a slug where the plain listing rows carry a rank.
  // loadAllFromCacheBreaker reads these rows back as they are, without joining them to stories.
  private final EntityInsertionAdapter<CachedBreakerStory> __insertionAdapterOfCachedBreakerStory;

  // Writes the saved flag and its timestamp for a story id. loadAllFromSaved, loadSaved and
  // loadAllSavedStories read what this stores.
  private final EntityInsertionAdapter<SavedStory> __insertionAdapterOfSavedStory;

  // Writes the read flag, the story URL and a timestamp for a story id. deleteReadOlderThanDate
  // later prunes these rows by that timestamp.
  private final EntityInsertionAdapter<ReadStory> __insertionAdapterOfReadStory;

  // Rewrites every column of an existing stories row, matched by id. The update method returns the
  // count of rows this changed.
  private final EntityDeletionOrUpdateAdapter<Story> __updateAdapterOfStory;

  // Each of the four SharedSQLiteStatement fields holds one fixed DELETE. acquire hands out a
  // compiled statement and release unlocks it, so every caller must release in a finally block.
  // Otherwise the shared instance stays locked, and every later call compiles a fresh copy.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCached;

  // The _1 suffix marks the two-argument deleteAllCached overload, which also filters by queue,
  // apart from the one-argument form above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCached_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReadOlderThanDate;

  // Every bind and every row mapping in this class uses this one converter. Stored and loaded
  // forms of dates, authors, images and lists therefore pass through matching conversions
  // everywhere here.
  private final GallaRoTypeConverters __gallaRoTypeConverters = new GallaRoTypeConverters();

  // Builds every adapter and shared statement once, up front. Each adapter only receives the
  // database reference here; its SQL is compiled when a method first acquires it.
  public StoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStory = new EntityInsertionAdapter<Story>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder numbers used in bind below: 1 is id, 10 is url,
        // 23 is partial and 24 is breakerSlug. Adding or moving a column means changing this
        // string and every index in bind together.
        return "INSERT OR REPLACE INTO `stories` (`id`,`title`,`type`,`headlinePromo`,`headlineSeo`,`headlineSocial`,`published`,`publishedOriginal`,`updated`,`url`,`author`,`summaryDek`,`summaryPromo`,`extra`,`imageLead`,`imagePromo`,`sectionSlug`,`sectionName`,`bodyOld`,`bodyComponents`,`contributors`,`images`,`partial`,`breakerSlug`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Story value) {
        // bindString does not accept null, so each nullable String getter is checked first, and a
        // null is written as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getHeadlinePromo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeadlinePromo());
        }
        if (value.getHeadlineSeo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeadlineSeo());
        }
        if (value.getHeadlineSocial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadlineSocial());
        }
        // A date is stored as the Long the converter returns for it. When the converter yields
        // null, the column gets NULL instead of a number. publishedOriginal and updated take the
        // same path into positions 8 and 9.
        final Long _tmp;
        _tmp = __gallaRoTypeConverters.dateToTimestamp(value.getPublished());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __gallaRoTypeConverters.dateToTimestamp(value.getPublishedOriginal());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __gallaRoTypeConverters.dateToTimestamp(value.getUpdated());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        final String _tmp_3;
        // The single Author object fills one text column via fromAuthor. A null String from the
        // converter becomes NULL. The readers' toAuthor call reverses this, so the two converter
        // methods must stay in step.
        _tmp_3 = __gallaRoTypeConverters.fromAuthor(value.getAuthor());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        if (value.getSummaryDek() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSummaryDek());
        }
        if (value.getSummaryPromo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSummaryPromo());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtra());
        }
        final String _tmp_4;
        // The lead and promo images both go through fromImage but land in separate columns, 15 and
        // 16. Each reader calls toImage on them separately.
        _tmp_4 = __gallaRoTypeConverters.fromImage(value.getImageLead());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __gallaRoTypeConverters.fromImage(value.getImagePromo());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        if (value.getSectionSlug() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSectionSlug());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSectionName());
        }
        if (value.getBodyOld() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBodyOld());
        }
        if (value.getBodyComponents() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBodyComponents());
        }
        final String _tmp_6;
        // Contributors and images are whole lists, each packed into one text column (21 and 22) by
        // the list converters. The readers rebuild them with toAuthorList and toImageList.
        _tmp_6 = __gallaRoTypeConverters.fromAuthorList(value.getContributors());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __gallaRoTypeConverters.fromImageList(value.getImages());
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_7);
        }
        // partial is written as 1 for true and 0 for false. The readers turn any nonzero value
        // back into true, so a stored 1 reads as true and a stored 0 as false.
        final int _tmp_8;
        _tmp_8 = value.getPartial() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        if (value.getBreakerSlug() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBreakerSlug());
        }
      }
    };
    // Five columns for cached listing rows. sectionIds and queue are plain strings, so later
    // deletes and loads match them only when given exactly the same text.
    this.__insertionAdapterOfCachedStory = new EntityInsertionAdapter<CachedStory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cached_stories` (`storyId`,`sectionIds`,`queue`,`cachedDate`,`rank`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedStory value) {
        if (value.getStoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoryId());
        }
        if (value.getSectionIds() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSectionIds());
        }
        if (value.getQueue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQueue());
        }
        final Long _tmp;
        _tmp = __gallaRoTypeConverters.dateToTimestamp(value.getCachedDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // rank is bound straight from its getter as a long, with no null branch. loadAllFromCache
        // sorts by it within rows of equal cachedDate.
        stmt.bindLong(5, value.getRank());
      }
    };
    // Same shape as the cached-story adapter, except that the fifth column holds a nullable slug
    // instead of a numeric rank.
    this.__insertionAdapterOfCachedBreakerStory = new EntityInsertionAdapter<CachedBreakerStory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cached_breaker_stories` (`storyId`,`sectionIds`,`queue`,`cachedDate`,`slug`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedBreakerStory value) {
        if (value.getStoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoryId());
        }
        if (value.getSectionIds() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSectionIds());
        }
        if (value.getQueue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQueue());
        }
        final Long _tmp;
        _tmp = __gallaRoTypeConverters.dateToTimestamp(value.getCachedDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSlug());
        }
      }
    };
    // Because the statement is INSERT OR REPLACE, a row that clashes on a key is replaced by the
    // new flag and timestamp instead of causing a constraint error.
    this.__insertionAdapterOfSavedStory = new EntityInsertionAdapter<SavedStory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `saved_stories` (`storyId`,`saved`,`updated`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedStory value) {
        if (value.getStoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoryId());
        }
        final int _tmp;
        // saved is written as 1 or 0. loadAllFromSaved selects only rows where this column equals
        // 1, so a row stored with false stays in the table but drops out of that list.
        _tmp = value.getSaved() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final Long _tmp_1;
        _tmp_1 = __gallaRoTypeConverters.dateToTimestamp(value.getUpdated());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
      }
    };
    // Stores the read state together with the story URL in its own column. loadRead and
    // loadAllReadStories can then return the URL without touching stories.
    this.__insertionAdapterOfReadStory = new EntityInsertionAdapter<ReadStory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `read_stories` (`storyId`,`storyUrl`,`read`,`updated`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadStory value) {
        if (value.getStoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoryId());
        }
        if (value.getStoryUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoryUrl());
        }
        final int _tmp;
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final Long _tmp_1;
        _tmp_1 = __gallaRoTypeConverters.dateToTimestamp(value.getUpdated());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
      }
    };
    // Update adapter for full Story rows. Its statement and bind must list the same 24 columns, in
    // the same order, as the insertion adapter, plus one extra key parameter at the end.
    this.__updateAdapterOfStory = new EntityDeletionOrUpdateAdapter<Story>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint clash fails the statement and undoes its change,
        // while the insert path replaces the clashing row instead. The id is both set (placeholder
        // 1) and matched (placeholder 25).
        return "UPDATE OR ABORT `stories` SET `id` = ?,`title` = ?,`type` = ?,`headlinePromo` = ?,`headlineSeo` = ?,`headlineSocial` = ?,`published` = ?,`publishedOriginal` = ?,`updated` = ?,`url` = ?,`author` = ?,`summaryDek` = ?,`summaryPromo` = ?,`extra` = ?,`imageLead` = ?,`imagePromo` = ?,`sectionSlug` = ?,`sectionName` = ?,`bodyOld` = ?,`bodyComponents` = ?,`contributors` = ?,`images` = ?,`partial` = ?,`breakerSlug` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Story value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getHeadlinePromo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeadlinePromo());
        }
        if (value.getHeadlineSeo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeadlineSeo());
        }
        if (value.getHeadlineSocial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadlineSocial());
        }
        final Long _tmp;
        _tmp = __gallaRoTypeConverters.dateToTimestamp(value.getPublished());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __gallaRoTypeConverters.dateToTimestamp(value.getPublishedOriginal());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __gallaRoTypeConverters.dateToTimestamp(value.getUpdated());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        final String _tmp_3;
        _tmp_3 = __gallaRoTypeConverters.fromAuthor(value.getAuthor());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        if (value.getSummaryDek() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSummaryDek());
        }
        if (value.getSummaryPromo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSummaryPromo());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtra());
        }
        final String _tmp_4;
        _tmp_4 = __gallaRoTypeConverters.fromImage(value.getImageLead());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __gallaRoTypeConverters.fromImage(value.getImagePromo());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        if (value.getSectionSlug() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSectionSlug());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSectionName());
        }
        if (value.getBodyOld() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBodyOld());
        }
        if (value.getBodyComponents() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBodyComponents());
        }
        final String _tmp_6;
        _tmp_6 = __gallaRoTypeConverters.fromAuthorList(value.getContributors());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __gallaRoTypeConverters.fromImageList(value.getImages());
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_7);
        }
        final int _tmp_8;
        _tmp_8 = value.getPartial() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        if (value.getBreakerSlug() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBreakerSlug());
        }
        // Placeholder 25 feeds the WHERE clause the same id as placeholder 1, so the row is found
        // by the Story's own id. A Story whose id matches no stored row changes nothing, and
        // update reports 0. A null id binds NULL, and id = NULL never matches in SQL.
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
      }
    };
    // Empties stories but leaves cached, breaker, saved and read rows alone. Those tables can then
    // hold story ids that no longer join to any story.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stories";
        return _query;
      }
    };
    // Removes every cached listing row for one sectionIds value, whatever its queue.
    this.__preparedStmtOfDeleteAllCached = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cached_stories WHERE sectionIds = ?";
        return _query;
      }
    };
    // Narrower form: it removes only rows whose sectionIds and queue both match, so other queues
    // of the same section stay in place.
    this.__preparedStmtOfDeleteAllCached_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cached_stories WHERE sectionIds = ? AND queue = ?";
        return _query;
      }
    };
    // The comparison is <=, so a read row whose updated value equals the cutoff is deleted along
    // with strictly older ones.
    this.__preparedStmtOfDeleteReadOlderThanDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM read_stories WHERE updated <= ?";
        return _query;
      }
    };
  }

  // Inserts all given stories in one transaction. If any single insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back, so none of this call's rows
  // remain. An empty array opens and commits a transaction that writes nothing.
  @Override
  public void insertAll(final Story... stories) {
    // Throws when called from within a suspending (coroutine) Room transaction, which blocking DAO
    // calls like this one must not enter.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its INSERT OR REPLACE once per element, in array order. If two elements
      // clash on a key, the later element's row is the one left stored.
      __insertionAdapterOfStory.insert(stories);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception. It commits only if the success flag was set above, otherwise
      // it rolls back, and any exception then continues to the caller.
      __db.endTransaction();
    }
  }

  // Writes all given listing rows in one transaction. A failure on any element leaves none of this
  // call's rows written, and a key clash with an existing row replaces that row.
  @Override
  public void insertCached(final CachedStory... cachedStories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedStory.insert(cachedStories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing transaction as insertCached, for breaker listing rows, each written by
  // INSERT OR REPLACE.
  @Override
  public void insertCachedBreaker(final CachedBreakerStory... cachedBreakerStories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedBreakerStory.insert(cachedBreakerStories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking single-story insert on the caller's thread. Apart from its name, it does the same as
  // insert(Story): one INSERT OR REPLACE in its own transaction.
  @Override
  public void insertSynchronous(final Story story) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStory.insert(story);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking insert of saved-flag rows in one transaction. Unlike insert(SavedStory), it returns
  // no row id and runs before returning.
  @Override
  public void insertSynchronous(final SavedStory... savedStories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedStory.insert(savedStories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking insert of read-flag rows in one transaction, all-or-nothing across the array, with a
  // key clash replacing the stored row.
  @Override
  public void insertSynchronous(final ReadStory... readStories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadStory.insert(readStories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking single-story insert, the same as insertSynchronous(Story).
  @Override
  public void insert(final Story story) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStory.insert(story);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing runs until a subscriber arrives; the insert then runs on the subscribing thread. It
  // emits the rowid SQLite reports for the written row. With no subscriber nothing is written, and
  // each new subscription writes again.
  @Override
  public Maybe<Long> insert(final SavedStory story) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and the finally block
        // rolls back. The Maybe then signals the error instead of a value.
        __db.beginTransaction();
        try {
          // Runs one INSERT OR REPLACE and returns the rowid of the row just inserted, even when
          // the insert replaced an older clashing row.
          long _result = __insertionAdapterOfSavedStory.insertAndReturnId(story);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deferred read-flag insert. It behaves like insert(SavedStory): it writes on subscription,
  // emits the new rowid, and rolls back and signals an error on failure.
  @Override
  public Maybe<Long> insert(final ReadStory story) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfReadStory.insertAndReturnId(story);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Nothing runs until a subscriber arrives. It then emits how many stories rows had an id equal
  // to the Story's id, so 0 means no stored row matched and nothing changed.
  @Override
  public Single<Integer> update(final Story story) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and handle adds the changed-row count of the one statement. For
        // example, a Story whose id is stored once yields 0 + 1 = 1.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfStory.handle(story);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes every stories row in its own transaction, on the caller's thread.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and given back only after it
    // ends, so it stays locked for exactly this call. A caller arriving meanwhile gets a
    // separately compiled copy.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release sits in the finally block, so the shared statement is unlocked even when the
      // delete throws. Without it, every later deleteAll would compile its own statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes all listing rows for one section in one transaction. The parameter is bound before
  // beginTransaction; binding only sets the value and does not run anything.
  @Override
  public void deleteAllCached(final String sectionIds) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCached.acquire();
    // A null sectionIds binds NULL, and sectionIds = NULL is never true in SQL. A null argument
    // therefore deletes nothing, rather than deleting rows whose section is null.
    if (sectionIds == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, sectionIds);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCached.release(_stmt);
    }
  }

  // Like the one-argument form, but the queue column must also equal queueName. For example, if
  // section "a" has queues "top" and "more", a queueName of "top" removes only the "top" rows.
  @Override
  public void deleteAllCached(final String sectionIds, final String queueName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCached_1.acquire();
    if (sectionIds == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, sectionIds);
    }
    // The same NULL rule applies here: a null queueName makes queue = NULL false for every row, so
    // nothing is deleted.
    if (queueName == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, queueName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCached_1.release(_stmt);
    }
  }

  // Prunes read-flag rows by their updated value in one transaction, leaving the stories and saved
  // rows alone.
  @Override
  public void deleteReadOlderThanDate(final Date date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReadOlderThanDate.acquire();
    final Long _tmp;
    // The cutoff goes through the same date converter used when read rows were written, so stored
    // and bound Longs compare on the same scale. A null from the converter binds NULL, and updated
    // <= NULL matches no row.
    _tmp = __gallaRoTypeConverters.dateToTimestamp(date);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReadOlderThanDate.release(_stmt);
    }
  }

  // Looks up one story by id, deferred until subscription. Maybe.fromCallable treats a null result
  // as no value, so this emits the Story when a row exists and completes empty otherwise.
  @Override
  public Maybe<Story> load(final String storyId) {
    final String _sql = "SELECT stories.* FROM stories WHERE stories.id = ?";
    // Takes a pooled query object sized for one argument and binds it now, at call time. It is
    // released only when the callable is finalized, because each subscription runs the callable
    // again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    return Maybe.fromCallable(new Callable<Story>() {
      @Override
      public Story call() throws Exception {
        // Runs the bound query on the subscribing thread. false asks for no in-memory copy of the
        // cursor, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. A missing name throws here, before
          // any row is read, so a stories table without one of these 24 columns fails at this
          // point.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHeadlinePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "headlinePromo");
          final int _cursorIndexOfHeadlineSeo = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineSeo");
          final int _cursorIndexOfHeadlineSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineSocial");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfPublishedOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedOriginal");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSummaryDek = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryDek");
          final int _cursorIndexOfSummaryPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryPromo");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfImageLead = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLead");
          final int _cursorIndexOfImagePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePromo");
          final int _cursorIndexOfSectionSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionSlug");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfBodyOld = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyOld");
          final int _cursorIndexOfBodyComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyComponents");
          final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "partial");
          final int _cursorIndexOfBreakerSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "breakerSlug");
          final Story _result;
          // Only the first row is mapped, and any further rows are ignored. moveToFirst returns
          // false on an empty result, which leads to the null branch below.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpHeadlinePromo;
            if (_cursor.isNull(_cursorIndexOfHeadlinePromo)) {
              _tmpHeadlinePromo = null;
            } else {
              _tmpHeadlinePromo = _cursor.getString(_cursorIndexOfHeadlinePromo);
            }
            final String _tmpHeadlineSeo;
            if (_cursor.isNull(_cursorIndexOfHeadlineSeo)) {
              _tmpHeadlineSeo = null;
            } else {
              _tmpHeadlineSeo = _cursor.getString(_cursorIndexOfHeadlineSeo);
            }
            final String _tmpHeadlineSocial;
            if (_cursor.isNull(_cursorIndexOfHeadlineSocial)) {
              _tmpHeadlineSocial = null;
            } else {
              _tmpHeadlineSocial = _cursor.getString(_cursorIndexOfHeadlineSocial);
            }
            // A date column is read as a nullable Long first. getLong on a NULL would give 0, so
            // the isNull check stops a missing date from becoming a real timestamp. fromTimestamp
            // then receives null.
            final Date _tmpPublished;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublished);
            }
            _tmpPublished = __gallaRoTypeConverters.fromTimestamp(_tmp);
            final Date _tmpPublishedOriginal;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPublishedOriginal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfPublishedOriginal);
            }
            _tmpPublishedOriginal = __gallaRoTypeConverters.fromTimestamp(_tmp_1);
            final Date _tmpUpdated;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __gallaRoTypeConverters.fromTimestamp(_tmp_2);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Author _tmpAuthor;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
            }
            // toAuthor reverses the fromAuthor call made on insert. It receives null when the
            // column is NULL and returns whatever the converter makes of that.
            _tmpAuthor = __gallaRoTypeConverters.toAuthor(_tmp_3);
            final String _tmpSummaryDek;
            if (_cursor.isNull(_cursorIndexOfSummaryDek)) {
              _tmpSummaryDek = null;
            } else {
              _tmpSummaryDek = _cursor.getString(_cursorIndexOfSummaryDek);
            }
            final String _tmpSummaryPromo;
            if (_cursor.isNull(_cursorIndexOfSummaryPromo)) {
              _tmpSummaryPromo = null;
            } else {
              _tmpSummaryPromo = _cursor.getString(_cursorIndexOfSummaryPromo);
            }
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            final Image _tmpImageLead;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfImageLead)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfImageLead);
            }
            _tmpImageLead = __gallaRoTypeConverters.toImage(_tmp_4);
            final Image _tmpImagePromo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfImagePromo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfImagePromo);
            }
            _tmpImagePromo = __gallaRoTypeConverters.toImage(_tmp_5);
            final String _tmpSectionSlug;
            if (_cursor.isNull(_cursorIndexOfSectionSlug)) {
              _tmpSectionSlug = null;
            } else {
              _tmpSectionSlug = _cursor.getString(_cursorIndexOfSectionSlug);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final String _tmpBodyOld;
            if (_cursor.isNull(_cursorIndexOfBodyOld)) {
              _tmpBodyOld = null;
            } else {
              _tmpBodyOld = _cursor.getString(_cursorIndexOfBodyOld);
            }
            final String _tmpBodyComponents;
            if (_cursor.isNull(_cursorIndexOfBodyComponents)) {
              _tmpBodyComponents = null;
            } else {
              _tmpBodyComponents = _cursor.getString(_cursorIndexOfBodyComponents);
            }
            final List<Author> _tmpContributors;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfContributors)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfContributors);
            }
            _tmpContributors = __gallaRoTypeConverters.toAuthorList(_tmp_6);
            final List<Image> _tmpImages;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __gallaRoTypeConverters.toImageList(_tmp_7);
            final boolean _tmpPartial;
            final int _tmp_8;
            // partial is read with getInt and no null check. A NULL stored there reads as 0 and so
            // becomes false.
            _tmp_8 = _cursor.getInt(_cursorIndexOfPartial);
            _tmpPartial = _tmp_8 != 0;
            final String _tmpBreakerSlug;
            if (_cursor.isNull(_cursorIndexOfBreakerSlug)) {
              _tmpBreakerSlug = null;
            } else {
              _tmpBreakerSlug = _cursor.getString(_cursorIndexOfBreakerSlug);
            }
            // Constructor arguments are positional and follow the same 24-field order as the
            // column list. Swapping two String arguments would still compile but put values in the
            // wrong fields.
            _result = new Story(_tmpId,_tmpTitle,_tmpType,_tmpHeadlinePromo,_tmpHeadlineSeo,_tmpHeadlineSocial,_tmpPublished,_tmpPublishedOriginal,_tmpUpdated,_tmpUrl,_tmpAuthor,_tmpSummaryDek,_tmpSummaryPromo,_tmpExtra,_tmpImageLead,_tmpImagePromo,_tmpSectionSlug,_tmpSectionName,_tmpBodyOld,_tmpBodyComponents,_tmpContributors,_tmpImages,_tmpPartial,_tmpBreakerSlug);
          } else {
            // With no matching row the result stays null, and Maybe.fromCallable turns that into
            // an empty completion, not an error.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter throws partway through a
          // row.
          _cursor.close();
        }
      }

      // The pooled query object is returned here, when the callable is garbage collected. The
      // Maybe can run the callable again on each subscription, so it must keep its bound argument
      // until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same mapping as load, but matched by url. If several stories share a url, only the first row
  // SQLite returns is emitted, and with no ORDER BY that depends on SQLite's scan order.
  @Override
  public Maybe<Story> loadByUrl(final String storyUrl) {
    final String _sql = "SELECT stories.* FROM stories WHERE stories.url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null storyUrl binds NULL, and url = NULL never matches in SQL, so the Maybe completes
    // empty.
    if (storyUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyUrl);
    }
    return Maybe.fromCallable(new Callable<Story>() {
      @Override
      public Story call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHeadlinePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "headlinePromo");
          final int _cursorIndexOfHeadlineSeo = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineSeo");
          final int _cursorIndexOfHeadlineSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineSocial");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfPublishedOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedOriginal");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSummaryDek = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryDek");
          final int _cursorIndexOfSummaryPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryPromo");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfImageLead = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLead");
          final int _cursorIndexOfImagePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePromo");
          final int _cursorIndexOfSectionSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionSlug");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfBodyOld = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyOld");
          final int _cursorIndexOfBodyComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyComponents");
          final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "partial");
          final int _cursorIndexOfBreakerSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "breakerSlug");
          final Story _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpHeadlinePromo;
            if (_cursor.isNull(_cursorIndexOfHeadlinePromo)) {
              _tmpHeadlinePromo = null;
            } else {
              _tmpHeadlinePromo = _cursor.getString(_cursorIndexOfHeadlinePromo);
            }
            final String _tmpHeadlineSeo;
            if (_cursor.isNull(_cursorIndexOfHeadlineSeo)) {
              _tmpHeadlineSeo = null;
            } else {
              _tmpHeadlineSeo = _cursor.getString(_cursorIndexOfHeadlineSeo);
            }
            final String _tmpHeadlineSocial;
            if (_cursor.isNull(_cursorIndexOfHeadlineSocial)) {
              _tmpHeadlineSocial = null;
            } else {
              _tmpHeadlineSocial = _cursor.getString(_cursorIndexOfHeadlineSocial);
            }
            final Date _tmpPublished;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublished);
            }
            _tmpPublished = __gallaRoTypeConverters.fromTimestamp(_tmp);
            final Date _tmpPublishedOriginal;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPublishedOriginal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfPublishedOriginal);
            }
            _tmpPublishedOriginal = __gallaRoTypeConverters.fromTimestamp(_tmp_1);
            final Date _tmpUpdated;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __gallaRoTypeConverters.fromTimestamp(_tmp_2);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Author _tmpAuthor;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
            }
            _tmpAuthor = __gallaRoTypeConverters.toAuthor(_tmp_3);
            final String _tmpSummaryDek;
            if (_cursor.isNull(_cursorIndexOfSummaryDek)) {
              _tmpSummaryDek = null;
            } else {
              _tmpSummaryDek = _cursor.getString(_cursorIndexOfSummaryDek);
            }
            final String _tmpSummaryPromo;
            if (_cursor.isNull(_cursorIndexOfSummaryPromo)) {
              _tmpSummaryPromo = null;
            } else {
              _tmpSummaryPromo = _cursor.getString(_cursorIndexOfSummaryPromo);
            }
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            final Image _tmpImageLead;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfImageLead)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfImageLead);
            }
            _tmpImageLead = __gallaRoTypeConverters.toImage(_tmp_4);
            final Image _tmpImagePromo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfImagePromo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfImagePromo);
            }
            _tmpImagePromo = __gallaRoTypeConverters.toImage(_tmp_5);
            final String _tmpSectionSlug;
            if (_cursor.isNull(_cursorIndexOfSectionSlug)) {
              _tmpSectionSlug = null;
            } else {
              _tmpSectionSlug = _cursor.getString(_cursorIndexOfSectionSlug);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final String _tmpBodyOld;
            if (_cursor.isNull(_cursorIndexOfBodyOld)) {
              _tmpBodyOld = null;
            } else {
              _tmpBodyOld = _cursor.getString(_cursorIndexOfBodyOld);
            }
            final String _tmpBodyComponents;
            if (_cursor.isNull(_cursorIndexOfBodyComponents)) {
              _tmpBodyComponents = null;
            } else {
              _tmpBodyComponents = _cursor.getString(_cursorIndexOfBodyComponents);
            }
            final List<Author> _tmpContributors;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfContributors)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfContributors);
            }
            _tmpContributors = __gallaRoTypeConverters.toAuthorList(_tmp_6);
            final List<Image> _tmpImages;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __gallaRoTypeConverters.toImageList(_tmp_7);
            final boolean _tmpPartial;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPartial);
            _tmpPartial = _tmp_8 != 0;
            final String _tmpBreakerSlug;
            if (_cursor.isNull(_cursorIndexOfBreakerSlug)) {
              _tmpBreakerSlug = null;
            } else {
              _tmpBreakerSlug = _cursor.getString(_cursorIndexOfBreakerSlug);
            }
            _result = new Story(_tmpId,_tmpTitle,_tmpType,_tmpHeadlinePromo,_tmpHeadlineSeo,_tmpHeadlineSocial,_tmpPublished,_tmpPublishedOriginal,_tmpUpdated,_tmpUrl,_tmpAuthor,_tmpSummaryDek,_tmpSummaryPromo,_tmpExtra,_tmpImageLead,_tmpImagePromo,_tmpSectionSlug,_tmpSectionName,_tmpBodyOld,_tmpBodyComponents,_tmpContributors,_tmpImages,_tmpPartial,_tmpBreakerSlug);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the stories listed for one section and queue that were cached on or after a date, in
  // listing order. It emits a list whenever the query succeeds, possibly an empty one, because the
  // callable returns an ArrayList and never null.
  @Override
  public Maybe<List<Story>> loadAllFromCache(final String sectionIds, final String queueName,
      final Date cachedDate) {
    // The inner join keeps only listing rows whose storyId matches a stored story, so a listing
    // row for a missing story is skipped. Rows sort by cachedDate, then by rank within equal
    // dates. Two rows cached at the same time with ranks 2 and 1 come out as 1 then 2, and a row
    // cached later follows both whatever its rank.
    final String _sql = "SELECT stories.* FROM stories INNER JOIN cached_stories ON cached_stories.storyId = stories.id WHERE cached_stories.sectionIds = ? AND cached_stories.queue = ? AND cached_stories.cachedDate >= ? ORDER BY cached_stories.cachedDate ASC, cached_stories.rank ASC";
    // The three arguments are bound in placeholder order: sectionIds, then queue, then the cutoff
    // date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sectionIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionIds);
    }
    _argIndex = 2;
    if (queueName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queueName);
    }
    _argIndex = 3;
    final Long _tmp;
    // cachedDate >= cutoff includes rows cached exactly at the cutoff. A null cutoff binds NULL,
    // which excludes every row and gives an empty list.
    _tmp = __gallaRoTypeConverters.dateToTimestamp(cachedDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return Maybe.fromCallable(new Callable<List<Story>>() {
      @Override
      public List<Story> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHeadlinePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "headlinePromo");
          final int _cursorIndexOfHeadlineSeo = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineSeo");
          final int _cursorIndexOfHeadlineSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineSocial");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfPublishedOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedOriginal");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSummaryDek = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryDek");
          final int _cursorIndexOfSummaryPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryPromo");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfImageLead = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLead");
          final int _cursorIndexOfImagePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePromo");
          final int _cursorIndexOfSectionSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionSlug");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfBodyOld = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyOld");
          final int _cursorIndexOfBodyComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyComponents");
          final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "partial");
          final int _cursorIndexOfBreakerSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "breakerSlug");
          // getCount sizes the list up front. For an empty result it is 0, the loop below never
          // runs, and an empty list is emitted.
          final List<Story> _result = new ArrayList<Story>(_cursor.getCount());
          // Starting before the first row, moveToNext visits every row once, where the single-row
          // loaders stop after moveToFirst.
          while(_cursor.moveToNext()) {
            final Story _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpHeadlinePromo;
            if (_cursor.isNull(_cursorIndexOfHeadlinePromo)) {
              _tmpHeadlinePromo = null;
            } else {
              _tmpHeadlinePromo = _cursor.getString(_cursorIndexOfHeadlinePromo);
            }
            final String _tmpHeadlineSeo;
            if (_cursor.isNull(_cursorIndexOfHeadlineSeo)) {
              _tmpHeadlineSeo = null;
            } else {
              _tmpHeadlineSeo = _cursor.getString(_cursorIndexOfHeadlineSeo);
            }
            final String _tmpHeadlineSocial;
            if (_cursor.isNull(_cursorIndexOfHeadlineSocial)) {
              _tmpHeadlineSocial = null;
            } else {
              _tmpHeadlineSocial = _cursor.getString(_cursorIndexOfHeadlineSocial);
            }
            final Date _tmpPublished;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublished);
            }
            _tmpPublished = __gallaRoTypeConverters.fromTimestamp(_tmp);
            final Date _tmpPublishedOriginal;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPublishedOriginal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfPublishedOriginal);
            }
            _tmpPublishedOriginal = __gallaRoTypeConverters.fromTimestamp(_tmp_1);
            final Date _tmpUpdated;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __gallaRoTypeConverters.fromTimestamp(_tmp_2);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Author _tmpAuthor;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
            }
            _tmpAuthor = __gallaRoTypeConverters.toAuthor(_tmp_3);
            final String _tmpSummaryDek;
            if (_cursor.isNull(_cursorIndexOfSummaryDek)) {
              _tmpSummaryDek = null;
            } else {
              _tmpSummaryDek = _cursor.getString(_cursorIndexOfSummaryDek);
            }
            final String _tmpSummaryPromo;
            if (_cursor.isNull(_cursorIndexOfSummaryPromo)) {
              _tmpSummaryPromo = null;
            } else {
              _tmpSummaryPromo = _cursor.getString(_cursorIndexOfSummaryPromo);
            }
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            final Image _tmpImageLead;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfImageLead)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfImageLead);
            }
            _tmpImageLead = __gallaRoTypeConverters.toImage(_tmp_4);
            final Image _tmpImagePromo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfImagePromo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfImagePromo);
            }
            _tmpImagePromo = __gallaRoTypeConverters.toImage(_tmp_5);
            final String _tmpSectionSlug;
            if (_cursor.isNull(_cursorIndexOfSectionSlug)) {
              _tmpSectionSlug = null;
            } else {
              _tmpSectionSlug = _cursor.getString(_cursorIndexOfSectionSlug);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final String _tmpBodyOld;
            if (_cursor.isNull(_cursorIndexOfBodyOld)) {
              _tmpBodyOld = null;
            } else {
              _tmpBodyOld = _cursor.getString(_cursorIndexOfBodyOld);
            }
            final String _tmpBodyComponents;
            if (_cursor.isNull(_cursorIndexOfBodyComponents)) {
              _tmpBodyComponents = null;
            } else {
              _tmpBodyComponents = _cursor.getString(_cursorIndexOfBodyComponents);
            }
            final List<Author> _tmpContributors;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfContributors)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfContributors);
            }
            _tmpContributors = __gallaRoTypeConverters.toAuthorList(_tmp_6);
            final List<Image> _tmpImages;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __gallaRoTypeConverters.toImageList(_tmp_7);
            final boolean _tmpPartial;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPartial);
            _tmpPartial = _tmp_8 != 0;
            final String _tmpBreakerSlug;
            if (_cursor.isNull(_cursorIndexOfBreakerSlug)) {
              _tmpBreakerSlug = null;
            } else {
              _tmpBreakerSlug = _cursor.getString(_cursorIndexOfBreakerSlug);
            }
            _item = new Story(_tmpId,_tmpTitle,_tmpType,_tmpHeadlinePromo,_tmpHeadlineSeo,_tmpHeadlineSocial,_tmpPublished,_tmpPublishedOriginal,_tmpUpdated,_tmpUrl,_tmpAuthor,_tmpSummaryDek,_tmpSummaryPromo,_tmpExtra,_tmpImageLead,_tmpImagePromo,_tmpSectionSlug,_tmpSectionName,_tmpBodyOld,_tmpBodyComponents,_tmpContributors,_tmpImages,_tmpPartial,_tmpBreakerSlug);
            // Each joined row adds its own Story object, so the list follows the listing rows, not
            // distinct stories.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization for the same reason as in load: each subscription runs the bound
      // query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the breaker listing rows themselves, not joined stories. The filters match
  // loadAllFromCache, but ordering uses cachedDate alone, so rows with equal dates come back in
  // whatever order SQLite yields.
  @Override
  public Maybe<List<CachedBreakerStory>> loadAllFromCacheBreaker(final String sectionIds,
      final String queueName, final Date cachedDate) {
    // There is no join, so a breaker row is returned even if its storyId has no matching stories
    // row.
    final String _sql = "SELECT * FROM cached_breaker_stories WHERE sectionIds = ? AND queue = ? AND cachedDate >= ? ORDER BY cachedDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sectionIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionIds);
    }
    _argIndex = 2;
    if (queueName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queueName);
    }
    _argIndex = 3;
    final Long _tmp;
    // The cutoff passes through dateToTimestamp, as in loadAllFromCache. A null result binds NULL
    // and leaves the emitted list empty.
    _tmp = __gallaRoTypeConverters.dateToTimestamp(cachedDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return Maybe.fromCallable(new Callable<List<CachedBreakerStory>>() {
      @Override
      public List<CachedBreakerStory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfSectionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionIds");
          final int _cursorIndexOfQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "queue");
          final int _cursorIndexOfCachedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedDate");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final List<CachedBreakerStory> _result = new ArrayList<CachedBreakerStory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedBreakerStory _item;
            final String _tmpStoryId;
            if (_cursor.isNull(_cursorIndexOfStoryId)) {
              _tmpStoryId = null;
            } else {
              _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            }
            final String _tmpSectionIds;
            if (_cursor.isNull(_cursorIndexOfSectionIds)) {
              _tmpSectionIds = null;
            } else {
              _tmpSectionIds = _cursor.getString(_cursorIndexOfSectionIds);
            }
            final String _tmpQueue;
            if (_cursor.isNull(_cursorIndexOfQueue)) {
              _tmpQueue = null;
            } else {
              _tmpQueue = _cursor.getString(_cursorIndexOfQueue);
            }
            final Date _tmpCachedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCachedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCachedDate);
            }
            _tmpCachedDate = __gallaRoTypeConverters.fromTimestamp(_tmp);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            // CachedBreakerStory takes its five fields in column order, and slug may be null.
            _item = new CachedBreakerStory(_tmpStoryId,_tmpSectionIds,_tmpQueue,_tmpCachedDate,_tmpSlug);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the list of saved stories at once, then again after every change Room records on stories
  // or saved_stories, with the most recently updated saved flag first.
  @Override
  public Observable<List<Story>> loadAllFromSaved() {
    // Only rows with saved = 1 count, so a story written with saved false drops out of the list.
    // updated DESC puts the newest flag first: flags updated at times 5 and 9 list the time-9
    // story first.
    final String _sql = "SELECT stories.* FROM stories INNER JOIN saved_stories ON saved_stories.storyId = stories.id WHERE saved_stories.saved = 1 ORDER BY saved_stories.updated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both joined tables are listed, so a write to either one re-runs the query. false means the
    // query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"stories","saved_stories"}, new Callable<List<Story>>() {
      @Override
      public List<Story> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHeadlinePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "headlinePromo");
          final int _cursorIndexOfHeadlineSeo = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineSeo");
          final int _cursorIndexOfHeadlineSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineSocial");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfPublishedOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedOriginal");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSummaryDek = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryDek");
          final int _cursorIndexOfSummaryPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryPromo");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfImageLead = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLead");
          final int _cursorIndexOfImagePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePromo");
          final int _cursorIndexOfSectionSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionSlug");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfBodyOld = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyOld");
          final int _cursorIndexOfBodyComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyComponents");
          final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "partial");
          final int _cursorIndexOfBreakerSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "breakerSlug");
          final List<Story> _result = new ArrayList<Story>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Story _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpHeadlinePromo;
            if (_cursor.isNull(_cursorIndexOfHeadlinePromo)) {
              _tmpHeadlinePromo = null;
            } else {
              _tmpHeadlinePromo = _cursor.getString(_cursorIndexOfHeadlinePromo);
            }
            final String _tmpHeadlineSeo;
            if (_cursor.isNull(_cursorIndexOfHeadlineSeo)) {
              _tmpHeadlineSeo = null;
            } else {
              _tmpHeadlineSeo = _cursor.getString(_cursorIndexOfHeadlineSeo);
            }
            final String _tmpHeadlineSocial;
            if (_cursor.isNull(_cursorIndexOfHeadlineSocial)) {
              _tmpHeadlineSocial = null;
            } else {
              _tmpHeadlineSocial = _cursor.getString(_cursorIndexOfHeadlineSocial);
            }
            final Date _tmpPublished;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublished);
            }
            _tmpPublished = __gallaRoTypeConverters.fromTimestamp(_tmp);
            final Date _tmpPublishedOriginal;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPublishedOriginal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfPublishedOriginal);
            }
            _tmpPublishedOriginal = __gallaRoTypeConverters.fromTimestamp(_tmp_1);
            final Date _tmpUpdated;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __gallaRoTypeConverters.fromTimestamp(_tmp_2);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Author _tmpAuthor;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
            }
            _tmpAuthor = __gallaRoTypeConverters.toAuthor(_tmp_3);
            final String _tmpSummaryDek;
            if (_cursor.isNull(_cursorIndexOfSummaryDek)) {
              _tmpSummaryDek = null;
            } else {
              _tmpSummaryDek = _cursor.getString(_cursorIndexOfSummaryDek);
            }
            final String _tmpSummaryPromo;
            if (_cursor.isNull(_cursorIndexOfSummaryPromo)) {
              _tmpSummaryPromo = null;
            } else {
              _tmpSummaryPromo = _cursor.getString(_cursorIndexOfSummaryPromo);
            }
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            final Image _tmpImageLead;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfImageLead)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfImageLead);
            }
            _tmpImageLead = __gallaRoTypeConverters.toImage(_tmp_4);
            final Image _tmpImagePromo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfImagePromo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfImagePromo);
            }
            _tmpImagePromo = __gallaRoTypeConverters.toImage(_tmp_5);
            final String _tmpSectionSlug;
            if (_cursor.isNull(_cursorIndexOfSectionSlug)) {
              _tmpSectionSlug = null;
            } else {
              _tmpSectionSlug = _cursor.getString(_cursorIndexOfSectionSlug);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final String _tmpBodyOld;
            if (_cursor.isNull(_cursorIndexOfBodyOld)) {
              _tmpBodyOld = null;
            } else {
              _tmpBodyOld = _cursor.getString(_cursorIndexOfBodyOld);
            }
            final String _tmpBodyComponents;
            if (_cursor.isNull(_cursorIndexOfBodyComponents)) {
              _tmpBodyComponents = null;
            } else {
              _tmpBodyComponents = _cursor.getString(_cursorIndexOfBodyComponents);
            }
            final List<Author> _tmpContributors;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfContributors)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfContributors);
            }
            _tmpContributors = __gallaRoTypeConverters.toAuthorList(_tmp_6);
            final List<Image> _tmpImages;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __gallaRoTypeConverters.toImageList(_tmp_7);
            final boolean _tmpPartial;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPartial);
            _tmpPartial = _tmp_8 != 0;
            final String _tmpBreakerSlug;
            if (_cursor.isNull(_cursorIndexOfBreakerSlug)) {
              _tmpBreakerSlug = null;
            } else {
              _tmpBreakerSlug = _cursor.getString(_cursorIndexOfBreakerSlug);
            }
            _item = new Story(_tmpId,_tmpTitle,_tmpType,_tmpHeadlinePromo,_tmpHeadlineSeo,_tmpHeadlineSocial,_tmpPublished,_tmpPublishedOriginal,_tmpUpdated,_tmpUrl,_tmpAuthor,_tmpSummaryDek,_tmpSummaryPromo,_tmpExtra,_tmpImageLead,_tmpImagePromo,_tmpSectionSlug,_tmpSectionName,_tmpBodyOld,_tmpBodyComponents,_tmpContributors,_tmpImages,_tmpPartial,_tmpBreakerSlug);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization because the Observable runs this callable again after each table
      // change. It must keep the query object for as long as the Observable is in use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of loadAllFromSaved, with the same SQL and ordering. It returns one snapshot on
  // the caller's thread and does not track later changes.
  @Override
  public List<Story> loadAllFromSavedSynchronous() {
    final String _sql = "SELECT stories.* FROM stories INNER JOIN saved_stories ON saved_stories.storyId = stories.id WHERE saved_stories.saved = 1 ORDER BY saved_stories.updated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs at once. Room rejects this on the main thread unless the database was built to allow
    // main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHeadlinePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "headlinePromo");
      final int _cursorIndexOfHeadlineSeo = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineSeo");
      final int _cursorIndexOfHeadlineSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineSocial");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfPublishedOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedOriginal");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfSummaryDek = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryDek");
      final int _cursorIndexOfSummaryPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryPromo");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfImageLead = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLead");
      final int _cursorIndexOfImagePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePromo");
      final int _cursorIndexOfSectionSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionSlug");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfBodyOld = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyOld");
      final int _cursorIndexOfBodyComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyComponents");
      final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "partial");
      final int _cursorIndexOfBreakerSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "breakerSlug");
      final List<Story> _result = new ArrayList<Story>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Story _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpHeadlinePromo;
        if (_cursor.isNull(_cursorIndexOfHeadlinePromo)) {
          _tmpHeadlinePromo = null;
        } else {
          _tmpHeadlinePromo = _cursor.getString(_cursorIndexOfHeadlinePromo);
        }
        final String _tmpHeadlineSeo;
        if (_cursor.isNull(_cursorIndexOfHeadlineSeo)) {
          _tmpHeadlineSeo = null;
        } else {
          _tmpHeadlineSeo = _cursor.getString(_cursorIndexOfHeadlineSeo);
        }
        final String _tmpHeadlineSocial;
        if (_cursor.isNull(_cursorIndexOfHeadlineSocial)) {
          _tmpHeadlineSocial = null;
        } else {
          _tmpHeadlineSocial = _cursor.getString(_cursorIndexOfHeadlineSocial);
        }
        final Date _tmpPublished;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPublished)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPublished);
        }
        _tmpPublished = __gallaRoTypeConverters.fromTimestamp(_tmp);
        final Date _tmpPublishedOriginal;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPublishedOriginal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfPublishedOriginal);
        }
        _tmpPublishedOriginal = __gallaRoTypeConverters.fromTimestamp(_tmp_1);
        final Date _tmpUpdated;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
        }
        _tmpUpdated = __gallaRoTypeConverters.fromTimestamp(_tmp_2);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Author _tmpAuthor;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
        }
        _tmpAuthor = __gallaRoTypeConverters.toAuthor(_tmp_3);
        final String _tmpSummaryDek;
        if (_cursor.isNull(_cursorIndexOfSummaryDek)) {
          _tmpSummaryDek = null;
        } else {
          _tmpSummaryDek = _cursor.getString(_cursorIndexOfSummaryDek);
        }
        final String _tmpSummaryPromo;
        if (_cursor.isNull(_cursorIndexOfSummaryPromo)) {
          _tmpSummaryPromo = null;
        } else {
          _tmpSummaryPromo = _cursor.getString(_cursorIndexOfSummaryPromo);
        }
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        final Image _tmpImageLead;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfImageLead)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfImageLead);
        }
        _tmpImageLead = __gallaRoTypeConverters.toImage(_tmp_4);
        final Image _tmpImagePromo;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfImagePromo)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfImagePromo);
        }
        _tmpImagePromo = __gallaRoTypeConverters.toImage(_tmp_5);
        final String _tmpSectionSlug;
        if (_cursor.isNull(_cursorIndexOfSectionSlug)) {
          _tmpSectionSlug = null;
        } else {
          _tmpSectionSlug = _cursor.getString(_cursorIndexOfSectionSlug);
        }
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        final String _tmpBodyOld;
        if (_cursor.isNull(_cursorIndexOfBodyOld)) {
          _tmpBodyOld = null;
        } else {
          _tmpBodyOld = _cursor.getString(_cursorIndexOfBodyOld);
        }
        final String _tmpBodyComponents;
        if (_cursor.isNull(_cursorIndexOfBodyComponents)) {
          _tmpBodyComponents = null;
        } else {
          _tmpBodyComponents = _cursor.getString(_cursorIndexOfBodyComponents);
        }
        final List<Author> _tmpContributors;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfContributors)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfContributors);
        }
        _tmpContributors = __gallaRoTypeConverters.toAuthorList(_tmp_6);
        final List<Image> _tmpImages;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __gallaRoTypeConverters.toImageList(_tmp_7);
        final boolean _tmpPartial;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfPartial);
        _tmpPartial = _tmp_8 != 0;
        final String _tmpBreakerSlug;
        if (_cursor.isNull(_cursorIndexOfBreakerSlug)) {
          _tmpBreakerSlug = null;
        } else {
          _tmpBreakerSlug = _cursor.getString(_cursorIndexOfBreakerSlug);
        }
        _item = new Story(_tmpId,_tmpTitle,_tmpType,_tmpHeadlinePromo,_tmpHeadlineSeo,_tmpHeadlineSocial,_tmpPublished,_tmpPublishedOriginal,_tmpUpdated,_tmpUrl,_tmpAuthor,_tmpSummaryDek,_tmpSummaryPromo,_tmpExtra,_tmpImageLead,_tmpImagePromo,_tmpSectionSlug,_tmpSectionName,_tmpBodyOld,_tmpBodyComponents,_tmpContributors,_tmpImages,_tmpPartial,_tmpBreakerSlug);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query runs exactly once, during this call, so the pooled query object is released in
      // finally instead of on finalization.
      _statement.release();
    }
  }

  // Watches one story's saved row and queries again whenever saved_stories changes. When the row
  // is absent the callable returns null, and Room's Observable emits nothing for that, so
  // subscribers see no item until a row exists.
  @Override
  public Observable<SavedStory> loadSaved(final String storyId) {
    final String _sql = "SELECT * FROM saved_stories WHERE storyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    return RxRoom.createObservable(__db, false, new String[]{"saved_stories"}, new Callable<SavedStory>() {
      @Override
      public SavedStory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final SavedStory _result;
          if(_cursor.moveToFirst()) {
            final String _tmpStoryId;
            if (_cursor.isNull(_cursorIndexOfStoryId)) {
              _tmpStoryId = null;
            } else {
              _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            }
            final boolean _tmpSaved;
            final int _tmp;
            // A nonzero saved value reads as true. The row is returned even when saved is 0, so
            // callers receive the stored false rather than an absent result.
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp != 0;
            final Date _tmpUpdated;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __gallaRoTypeConverters.fromTimestamp(_tmp_1);
            _result = new SavedStory(_tmpStoryId,_tmpSaved,_tmpUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches one story's read row and queries again on each change to read_stories. An absent row
  // produces no emission, as in loadSaved.
  @Override
  public Observable<ReadStory> loadRead(final String storyId) {
    final String _sql = "SELECT * FROM read_stories WHERE storyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    return RxRoom.createObservable(__db, false, new String[]{"read_stories"}, new Callable<ReadStory>() {
      @Override
      public ReadStory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfStoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "storyUrl");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final ReadStory _result;
          if(_cursor.moveToFirst()) {
            final String _tmpStoryId;
            if (_cursor.isNull(_cursorIndexOfStoryId)) {
              _tmpStoryId = null;
            } else {
              _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            }
            final String _tmpStoryUrl;
            if (_cursor.isNull(_cursorIndexOfStoryUrl)) {
              _tmpStoryUrl = null;
            } else {
              _tmpStoryUrl = _cursor.getString(_cursorIndexOfStoryUrl);
            }
            final boolean _tmpRead;
            final int _tmp;
            // read uses getInt with no null check, so a NULL or 0 reads as false and any other
            // number as true.
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final Date _tmpUpdated;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __gallaRoTypeConverters.fromTimestamp(_tmp_1);
            // ReadStory takes storyId, storyUrl, read and updated in that order, matching the four
            // columns written by its insertion adapter.
            _result = new ReadStory(_tmpStoryId,_tmpStoryUrl,_tmpRead,_tmpUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every saved_stories row, including rows stored with saved false, with no ORDER BY. It
  // differs from loadAllFromSaved in both filter and order, and it queries again on any
  // saved_stories change.
  @Override
  public Observable<List<SavedStory>> loadAllSavedStories() {
    final String _sql = "SELECT * FROM saved_stories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"saved_stories"}, new Callable<List<SavedStory>>() {
      @Override
      public List<SavedStory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final List<SavedStory> _result = new ArrayList<SavedStory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SavedStory _item;
            final String _tmpStoryId;
            if (_cursor.isNull(_cursorIndexOfStoryId)) {
              _tmpStoryId = null;
            } else {
              _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            }
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp != 0;
            final Date _tmpUpdated;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __gallaRoTypeConverters.fromTimestamp(_tmp_1);
            _item = new SavedStory(_tmpStoryId,_tmpSaved,_tmpUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every read_stories row in SQLite's own order, and again after each change to
  // read_stories, including the deletes made by deleteReadOlderThanDate.
  @Override
  public Observable<List<ReadStory>> loadAllReadStories() {
    final String _sql = "SELECT * FROM read_stories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"read_stories"}, new Callable<List<ReadStory>>() {
      @Override
      public List<ReadStory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfStoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "storyUrl");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final List<ReadStory> _result = new ArrayList<ReadStory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReadStory _item;
            final String _tmpStoryId;
            if (_cursor.isNull(_cursorIndexOfStoryId)) {
              _tmpStoryId = null;
            } else {
              _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            }
            final String _tmpStoryUrl;
            if (_cursor.isNull(_cursorIndexOfStoryUrl)) {
              _tmpStoryUrl = null;
            } else {
              _tmpStoryUrl = _cursor.getString(_cursorIndexOfStoryUrl);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final Date _tmpUpdated;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __gallaRoTypeConverters.fromTimestamp(_tmp_1);
            _item = new ReadStory(_tmpStoryId,_tmpStoryUrl,_tmpRead,_tmpUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking snapshot of every read_stories row on the caller's thread, with no change tracking.
  @Override
  public List<ReadStory> loadAllReadStoriesSynchronous() {
    final String _sql = "SELECT * FROM read_stories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast inside a suspending Room transaction, before the query below opens a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfStoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "storyUrl");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<ReadStory> _result = new ArrayList<ReadStory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReadStory _item;
        final String _tmpStoryId;
        if (_cursor.isNull(_cursorIndexOfStoryId)) {
          _tmpStoryId = null;
        } else {
          _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
        }
        final String _tmpStoryUrl;
        if (_cursor.isNull(_cursorIndexOfStoryUrl)) {
          _tmpStoryUrl = null;
        } else {
          _tmpStoryUrl = _cursor.getString(_cursorIndexOfStoryUrl);
        }
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final Date _tmpUpdated;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);
        }
        _tmpUpdated = __gallaRoTypeConverters.fromTimestamp(_tmp_1);
        _item = new ReadStory(_tmpStoryId,_tmpStoryUrl,_tmpRead,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally because this query runs only once, during the call.
      _statement.release();
    }
  }

  // Picks up to three other stories from the same section and queue, in random order. Each
  // subscription runs a fresh pick, and table changes do not trigger one.
  @Override
  public Maybe<List<Story>> loadRelatedStories(final String storyId, final String sectionIds,
      final String queueName) {
    // RANDOM() reorders the candidates on every run, and LIMIT 3 keeps at most three. Five
    // candidates give three random ones, and two candidates give just those two. storyId != ?
    // leaves out the current story, and a null storyId makes the comparison false for every row,
    // so the list is empty.
    final String _sql = "SELECT stories.* FROM cached_stories JOIN stories ON cached_stories.storyId = stories.id WHERE cached_stories.sectionIds = ? AND cached_stories.queue = ? AND cached_stories.storyId != ? ORDER BY RANDOM() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binding order follows the placeholders, not the parameter list: sectionIds first, queueName
    // second, storyId last.
    int _argIndex = 1;
    if (sectionIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionIds);
    }
    _argIndex = 2;
    if (queueName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queueName);
    }
    _argIndex = 3;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    return Maybe.fromCallable(new Callable<List<Story>>() {
      @Override
      public List<Story> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHeadlinePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "headlinePromo");
          final int _cursorIndexOfHeadlineSeo = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineSeo");
          final int _cursorIndexOfHeadlineSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineSocial");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfPublishedOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedOriginal");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSummaryDek = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryDek");
          final int _cursorIndexOfSummaryPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryPromo");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfImageLead = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLead");
          final int _cursorIndexOfImagePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePromo");
          final int _cursorIndexOfSectionSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionSlug");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfBodyOld = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyOld");
          final int _cursorIndexOfBodyComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyComponents");
          final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "partial");
          final int _cursorIndexOfBreakerSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "breakerSlug");
          // The list is sized from getCount, which is at most 3 because of the LIMIT.
          final List<Story> _result = new ArrayList<Story>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Story _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpHeadlinePromo;
            if (_cursor.isNull(_cursorIndexOfHeadlinePromo)) {
              _tmpHeadlinePromo = null;
            } else {
              _tmpHeadlinePromo = _cursor.getString(_cursorIndexOfHeadlinePromo);
            }
            final String _tmpHeadlineSeo;
            if (_cursor.isNull(_cursorIndexOfHeadlineSeo)) {
              _tmpHeadlineSeo = null;
            } else {
              _tmpHeadlineSeo = _cursor.getString(_cursorIndexOfHeadlineSeo);
            }
            final String _tmpHeadlineSocial;
            if (_cursor.isNull(_cursorIndexOfHeadlineSocial)) {
              _tmpHeadlineSocial = null;
            } else {
              _tmpHeadlineSocial = _cursor.getString(_cursorIndexOfHeadlineSocial);
            }
            final Date _tmpPublished;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublished);
            }
            _tmpPublished = __gallaRoTypeConverters.fromTimestamp(_tmp);
            final Date _tmpPublishedOriginal;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPublishedOriginal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfPublishedOriginal);
            }
            _tmpPublishedOriginal = __gallaRoTypeConverters.fromTimestamp(_tmp_1);
            final Date _tmpUpdated;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __gallaRoTypeConverters.fromTimestamp(_tmp_2);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Author _tmpAuthor;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
            }
            _tmpAuthor = __gallaRoTypeConverters.toAuthor(_tmp_3);
            final String _tmpSummaryDek;
            if (_cursor.isNull(_cursorIndexOfSummaryDek)) {
              _tmpSummaryDek = null;
            } else {
              _tmpSummaryDek = _cursor.getString(_cursorIndexOfSummaryDek);
            }
            final String _tmpSummaryPromo;
            if (_cursor.isNull(_cursorIndexOfSummaryPromo)) {
              _tmpSummaryPromo = null;
            } else {
              _tmpSummaryPromo = _cursor.getString(_cursorIndexOfSummaryPromo);
            }
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            final Image _tmpImageLead;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfImageLead)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfImageLead);
            }
            _tmpImageLead = __gallaRoTypeConverters.toImage(_tmp_4);
            final Image _tmpImagePromo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfImagePromo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfImagePromo);
            }
            _tmpImagePromo = __gallaRoTypeConverters.toImage(_tmp_5);
            final String _tmpSectionSlug;
            if (_cursor.isNull(_cursorIndexOfSectionSlug)) {
              _tmpSectionSlug = null;
            } else {
              _tmpSectionSlug = _cursor.getString(_cursorIndexOfSectionSlug);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final String _tmpBodyOld;
            if (_cursor.isNull(_cursorIndexOfBodyOld)) {
              _tmpBodyOld = null;
            } else {
              _tmpBodyOld = _cursor.getString(_cursorIndexOfBodyOld);
            }
            final String _tmpBodyComponents;
            if (_cursor.isNull(_cursorIndexOfBodyComponents)) {
              _tmpBodyComponents = null;
            } else {
              _tmpBodyComponents = _cursor.getString(_cursorIndexOfBodyComponents);
            }
            final List<Author> _tmpContributors;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfContributors)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfContributors);
            }
            _tmpContributors = __gallaRoTypeConverters.toAuthorList(_tmp_6);
            final List<Image> _tmpImages;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __gallaRoTypeConverters.toImageList(_tmp_7);
            final boolean _tmpPartial;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPartial);
            _tmpPartial = _tmp_8 != 0;
            final String _tmpBreakerSlug;
            if (_cursor.isNull(_cursorIndexOfBreakerSlug)) {
              _tmpBreakerSlug = null;
            } else {
              _tmpBreakerSlug = _cursor.getString(_cursorIndexOfBreakerSlug);
            }
            _item = new Story(_tmpId,_tmpTitle,_tmpType,_tmpHeadlinePromo,_tmpHeadlineSeo,_tmpHeadlineSocial,_tmpPublished,_tmpPublishedOriginal,_tmpUpdated,_tmpUrl,_tmpAuthor,_tmpSummaryDek,_tmpSummaryPromo,_tmpExtra,_tmpImageLead,_tmpImagePromo,_tmpSectionSlug,_tmpSectionName,_tmpBodyOld,_tmpBodyComponents,_tmpContributors,_tmpImages,_tmpPartial,_tmpBreakerSlug);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization because every subscription runs the bound query again with a
      // fresh random order.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converters that must be supplied from outside. The one converter this class uses is
  // created in its own field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
