/*
 * Implements the app's Room database over fifteen SQLite tables: it creates, drops, validates and
 * clears them, and hands out one lazily built data-access object per accessor method. The delegate
 * returned by createOpenDelegate is what Room drives when a connection opens. A new file gets the
 * full schema and identity row from createAllTables. An older file goes through migrations
 * bracketed by onPreMigrate and onValidateSchema, which compares every expected table layout with
 * the one read from disk. onOpen then attaches the InvalidationTracker, built from the same table
 * list, so query observers hear about writes. Eight volatile fields cache the data-access objects;
 * each is built on first request under a lock on this database and then shared by every caller.
 */
package com.gallaro.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.AuthorDao;
import app.data.AuthorDaoImpl;
import app.data.BookmarkDao;
import app.data.BookmarkDaoImpl;
import app.data.NotificationDao;
import app.data.NotificationDaoImpl;
import app.data.NotificationTopicDao;
import app.data.NotificationTopicDao2;
import app.data.NotificationTopicDao2Impl;
import app.data.NotificationTopicDaoImpl;
import app.data.SectionDaoImpl;
import app.data.SectionQueries;
import app.data.StoryDaoImpl;
import app.data.TopicRepository;

import app.downloads.DownloadDao;
import app.downloads.DownloadDaoImpl;

/**
 * Concrete database bound to the shared schema below; every data-access object it creates receives
 * this instance, so they all work through the same connections and invalidation tracker.
 */
public final class GallaRoDb_Impl extends GallaRoDb {
    /**
     * Each of these eight fields stays null until its accessor first runs. Being volatile, a fully
     * constructed instance written inside the lock is visible to threads that later read the field
     * without taking the lock.
     */
    public volatile AuthorDao authorDao;

    /**
     * Filled by bookmarkDao() with a BookmarkDaoImpl built on this database.
     */
    public volatile BookmarkDao bookmarkDao;

    /**
     * Filled by downloadDao() with a DownloadDaoImpl.
     */
    public volatile DownloadDao downloadDao;

    /**
     * Filled by notificationDao() with a NotificationDaoImpl.
     */
    public volatile NotificationDao notificationDao;

    /**
     * Filled by notificationTopicDao() with a NotificationTopicDaoImpl.
     */
    public volatile NotificationTopicDao notificationTopicDao;

    /**
     * Filled by notificationTopicDao2() with a NotificationTopicDao2Impl, a separate object from
     * the one in notificationTopicDao.
     */
    public volatile NotificationTopicDao2 notificationTopicDao2;

    /**
     * Filled by sectionQueries() with a StoryDaoImpl; the type converter map below keys the same
     * implementation under SectionQueries.
     */
    public volatile SectionQueries sectionQueries;

    /**
     * Filled by topicRepository() with a SectionDaoImpl; the converter map keys that
     * implementation under TopicRepository as well.
     */
    public volatile TopicRepository topicRepository;

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // The first argument, 52, is the schema version Room compares with the version stored in
        // the file to decide whether migrations run. The second hash must equal the value written
        // into room_master_table in createAllTables. The third is a legacy hash that Room also
        // accepts when it checks an existing file.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(52, "8fbc4bbdf6fc84854de361a061bf3d96", "1d3a92e2a19d18a05d7c0ec2db6c3b11") {
            // Builds the complete schema on a fresh file. Every statement uses IF NOT EXISTS, so
            // running it where some tables already exist leaves those tables and their rows
            // untouched instead of failing.
            @Override
            public void createAllTables(final SQLiteConnection db) {
                // id is the only key and the only required text column. partial is the one other
                // NOT NULL column, and it defaults to 0, so an insert that leaves it out still
                // succeeds. The other thirty columns accept null.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `stories` (`id` TEXT NOT NULL, `title` TEXT, `type` TEXT, `subType` TEXT, `headlinePromo` TEXT, `headlineSeo` TEXT, `headlineSocial` TEXT, `published` INTEGER, `publishedOriginal` INTEGER, `updated` INTEGER, `url` TEXT, `author` TEXT, `summaryDek` TEXT, `summaryPromo` TEXT, `extra` TEXT, `imageLead` TEXT, `imagePromo` TEXT, `htmlLead` TEXT, `sectionSlug` TEXT, `sectionName` TEXT, `bodyOld` TEXT, `bodyComponents` TEXT, `contributors` TEXT, `images` TEXT, `sections` TEXT, `tags` TEXT, `combinedAudioUrl` TEXT, `liveUpdatesFeedId` TEXT, `partial` INTEGER NOT NULL DEFAULT 0, `contentId` TEXT, `breakerSlug` TEXT, `cachedDate` INTEGER, PRIMARY KEY(`id`))");
                // Non-unique index on url so lookups by story address avoid a full scan. It has to
                // follow the table statement because CREATE INDEX needs the table to exist.
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_stories_url` ON `stories` (`url`)");
                // Apart from the id key, every column may be null, including the integer width and
                // height.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `Image` (`id` TEXT NOT NULL, `caption` TEXT, `credit` TEXT, `url` TEXT, `urlThumb` TEXT, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`id`))");
                // rank and filterEnabled are NOT NULL with no default, so every insert into
                // sections must supply both values or SQLite rejects the row.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `sections` (`id` TEXT NOT NULL, `uuid` TEXT, `slug` TEXT, `collections` TEXT, `url` TEXT, `name` TEXT, `extra` TEXT, `parentId` TEXT, `rank` INTEGER NOT NULL, `filterEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Non-unique index so rows can be found by uuid as well as by the id key.
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_sections_uuid` ON `sections` (`uuid`)");
                // The three flags cleared, old and read are stored as NOT NULL integers, while
                // createdAt may be null.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `title` TEXT, `message` TEXT, `url` TEXT, `imageUrl` TEXT, `createdAt` INTEGER, `cursor` TEXT, `cleared` INTEGER NOT NULL, `old` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The composite key lets one story appear once for each sectionIds and queue pair.
                // For example, story "a" cached under queue "x" and again under queue "y" makes
                // two rows. A second insert with the same three values collides with the existing
                // row.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `cached_stories` (`storyId` TEXT NOT NULL, `sectionIds` TEXT NOT NULL, `queue` TEXT NOT NULL, `cachedDate` INTEGER, `rank` INTEGER NOT NULL, PRIMARY KEY(`storyId`, `sectionIds`, `queue`))");
                // One row per storyId. saved and updated are required integers, while storyUrl may
                // be null.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `saved_stories` (`storyId` TEXT NOT NULL, `storyUrl` TEXT, `saved` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`storyId`))");
                // Index on the saved flag so lookups filtered by that flag avoid scanning the
                // whole table.
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_saved_stories_saved` ON `saved_stories` (`saved`)");
                // Index on storyUrl so a row can be found by address as well as by its storyId
                // key.
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_saved_stories_storyUrl` ON `saved_stories` (`storyUrl`)");
                // Same layout as saved_stories, with a read flag in place of saved.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `read_stories` (`storyId` TEXT NOT NULL, `storyUrl` TEXT, `read` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`storyId`))");
                // Index on the read flag, matching the index on saved in saved_stories.
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_read_stories_read` ON `read_stories` (`read`)");
                // Index on storyUrl, so read rows can be looked up by address.
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_read_stories_storyUrl` ON `read_stories` (`storyUrl`)");
                // Topics are keyed by slug. defaultSelected and hidden are required integer flags,
                // while sort may be null.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `notification_topics` (`slug` TEXT NOT NULL, `name` TEXT, `description` TEXT, `defaultSelected` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `sort` INTEGER, PRIMARY KEY(`slug`))");
                // Keyed by notificationTopicSlug. Besides the hidden flag, enabled and setByUser
                // are required integer flags, so every row records both states.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `saved_notification_topics` (`notificationTopicSlug` TEXT NOT NULL, `name` TEXT, `description` TEXT, `enabled` INTEGER NOT NULL, `setByUser` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `sort` INTEGER, PRIMARY KEY(`notificationTopicSlug`))");
                // This index covers the same single column that already forms the primary key; the
                // validator below expects it under exactly this name.
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_saved_notification_topics_notificationTopicSlug` ON `saved_notification_topics` (`notificationTopicSlug`)");
                // Same shape as cached_stories plus a required slug, which becomes the fourth part
                // of the key. A story can therefore repeat across slugs within the same section
                // and queue.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `cached_breaker_stories` (`storyId` TEXT NOT NULL, `sectionIds` TEXT NOT NULL, `queue` TEXT NOT NULL, `cachedDate` INTEGER, `slug` TEXT NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`storyId`, `sectionIds`, `queue`, `slug`))");
                // Both columns are required; name has no default, so every insert must provide it.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `StorySection` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Only valid is required; all descriptive fields may be null.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `Author` (`id` TEXT NOT NULL, `name` TEXT, `bio` TEXT, `bioSmall` TEXT, `avatarUrl` TEXT, `slug` TEXT, `valid` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // All four columns are NOT NULL, so a playback row always carries a url, a
                // playhead in whole seconds and a last play date.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ArticleAudioEntity` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `playheadSeconds` INTEGER NOT NULL, `lastPlayDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // All four columns are required; positive and saved are integer flags.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ArticleFeedbackEntity` (`id` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `positive` INTEGER NOT NULL, `saved` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // json, language and status are required text, while the two timestamps may be
                // null.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `LiveUpdatesEntity` (`feedId` TEXT NOT NULL, `json` TEXT NOT NULL, `language` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`feedId`))");
                // Bookkeeping table that Room reads on later opens to confirm that the file
                // matches this schema.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash under a fixed row id. Because INSERT OR REPLACE reuses
                // that key, the table always holds a single row. The hash equals the second
                // constructor argument above, so if any table statement changes, both values have
                // to change together.
                SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8fbc4bbdf6fc84854de361a061bf3d96')");
            }

            @Override
            public void dropAllTables(final SQLiteConnection db) {
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `stories`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `Image`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `sections`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `notifications`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `cached_stories`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `saved_stories`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `read_stories`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `notification_topics`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `saved_notification_topics`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `cached_breaker_stories`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `StorySection`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `Author`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `ArticleAudioEntity`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `ArticleFeedbackEntity`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `LiveUpdatesEntity`");
            }

            @Override
            public void onCreate(final SQLiteConnection db) {
            }

            @Override
            public void onOpen(final SQLiteConnection db) {
                // Attaches the invalidation tracker to this connection on every open. If this were
                // skipped, writes through the connection would not notify observers of the listed
                // tables.
                GallaRoDb_Impl.this.internalInitInvalidationTracker(db);
            }

            @Override
            public void onPostMigrate(final SQLiteConnection db) {
            }

            @Override
            public void onPreMigrate(final SQLiteConnection db) {
                // Removes the full-text-search sync triggers Room manages before any migration
                // step alters tables, so those steps do not run into them.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares every entity table with the schema found in the opened database.
            @Override
            public ValidationResult onValidateSchema(final SQLiteConnection db) {
                // Every table block below follows the same steps. It builds the expected columns,
                // foreign keys and indices, reads the live table with TableInfo.read, and on the
                // first mismatch returns a failed result, so later tables are not checked. Each
                // map's initial capacity equals its column count, 32 here.
                final Map<String, TableInfo.Column> _columnsStories = new HashMap<String, TableInfo.Column>(32);
                // Column arguments are name, declared type, not-null flag, position in the primary
                // key (0 when the column is not part of it) and default value text. id is position
                // 1 because it is the only key column.
                _columnsStories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("subType", new TableInfo.Column("subType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("headlinePromo", new TableInfo.Column("headlinePromo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("headlineSeo", new TableInfo.Column("headlineSeo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("headlineSocial", new TableInfo.Column("headlineSocial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("published", new TableInfo.Column("published", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("publishedOriginal", new TableInfo.Column("publishedOriginal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("summaryDek", new TableInfo.Column("summaryDek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("summaryPromo", new TableInfo.Column("summaryPromo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("imageLead", new TableInfo.Column("imageLead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("imagePromo", new TableInfo.Column("imagePromo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("htmlLead", new TableInfo.Column("htmlLead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("sectionSlug", new TableInfo.Column("sectionSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("bodyOld", new TableInfo.Column("bodyOld", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("bodyComponents", new TableInfo.Column("bodyComponents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("contributors", new TableInfo.Column("contributors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("combinedAudioUrl", new TableInfo.Column("combinedAudioUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("liveUpdatesFeedId", new TableInfo.Column("liveUpdatesFeedId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // partial is the only column in this schema with a default value. The text "0" has
                // to match DEFAULT 0 in the CREATE statement, otherwise equals fails even though
                // the type and not-null flag agree.
                _columnsStories.put("partial", new TableInfo.Column("partial", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("breakerSlug", new TableInfo.Column("breakerSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStories.put("cachedDate", new TableInfo.Column("cachedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Every foreign key set in this method is empty because no table declares foreign
                // keys; clearAllTables passes false for the same reason.
                final Set<TableInfo.ForeignKey> _foreignKeysStories = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesStories = new HashSet<TableInfo.Index>(1);
                // Non-unique, one ascending column, named as in the CREATE INDEX for stories.url.
                // A unique flag, another name or another column list would not match the file.
                _indicesStories.add(new TableInfo.Index("index_stories_url", false, Arrays.asList("url"), Arrays.asList("ASC")));
                final TableInfo _infoStories = new TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories);
                // Reads the columns, foreign keys and indices of the stories table exactly as they
                // exist in the opened file.
                final TableInfo _existingStories = TableInfo.read(db, "stories");
                // Any difference in table name, a column's type, not-null flag, key position or
                // default, or in the foreign keys or indices, makes this comparison false.
                if (!_infoStories.equals(_existingStories)) {
                    // The message names the table, then the entity class in parentheses, then
                    // prints the expected and the found layout, so a failed migration shows
                    // exactly which property differs.
                    return new ValidationResult(false, "stories(com.gallaro.model.Story).\n"
                            + " Expected:\n" + _infoStories + "\n"
                            + " Found:\n" + _existingStories);
                }
                // Seven columns, no indices; a migration that adds an index to Image would now
                // fail this check.
                final Map<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(7);
                _columnsImage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImage.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImage.put("credit", new TableInfo.Column("credit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImage.put("urlThumb", new TableInfo.Column("urlThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImage.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImage.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoImage = new TableInfo("Image", _columnsImage, _foreignKeysImage, _indicesImage);
                final TableInfo _existingImage = TableInfo.read(db, "Image");
                if (!_infoImage.equals(_existingImage)) {
                    return new ValidationResult(false, "Image(com.gallaro.model.Image).\n"
                            + " Expected:\n" + _infoImage + "\n"
                            + " Found:\n" + _existingImage);
                }
                // rank and filterEnabled are marked not-null with no default, matching the CREATE
                // statement. A default added on one side only would fail the comparison.
                final Map<String, TableInfo.Column> _columnsSections = new HashMap<String, TableInfo.Column>(10);
                _columnsSections.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSections.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSections.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSections.put("collections", new TableInfo.Column("collections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSections.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSections.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSections.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSections.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSections.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSections.put("filterEnabled", new TableInfo.Column("filterEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysSections = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesSections = new HashSet<TableInfo.Index>(1);
                // Expects the single ascending, non-unique uuid index created alongside the
                // sections table.
                _indicesSections.add(new TableInfo.Index("index_sections_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
                final TableInfo _infoSections = new TableInfo("sections", _columnsSections, _foreignKeysSections, _indicesSections);
                final TableInfo _existingSections = TableInfo.read(db, "sections");
                if (!_infoSections.equals(_existingSections)) {
                    return new ValidationResult(false, "sections(com.gallaro.model.Section).\n"
                            + " Expected:\n" + _infoSections + "\n"
                            + " Found:\n" + _existingSections);
                }
                // Ten columns, of which id, cleared, old and read are required. No indices are
                // expected.
                final Map<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(10);
                _columnsNotifications.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("cursor", new TableInfo.Column("cursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("cleared", new TableInfo.Column("cleared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("old", new TableInfo.Column("old", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
                final TableInfo _existingNotifications = TableInfo.read(db, "notifications");
                if (!_infoNotifications.equals(_existingNotifications)) {
                    return new ValidationResult(false, "notifications(com.gallaro.model.Notification).\n"
                            + " Expected:\n" + _infoNotifications + "\n"
                            + " Found:\n" + _existingNotifications);
                }
                // Key positions 1, 2 and 3 follow the order of PRIMARY KEY(storyId, sectionIds,
                // queue), not the order of insertion into this map. Listing the same columns in
                // another key order would fail against the file.
                final Map<String, TableInfo.Column> _columnsCachedStories = new HashMap<String, TableInfo.Column>(5);
                _columnsCachedStories.put("storyId", new TableInfo.Column("storyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCachedStories.put("sectionIds", new TableInfo.Column("sectionIds", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCachedStories.put("queue", new TableInfo.Column("queue", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                // cachedDate is the only optional column in this table; rank is required but is
                // not part of the key.
                _columnsCachedStories.put("cachedDate", new TableInfo.Column("cachedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCachedStories.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysCachedStories = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesCachedStories = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCachedStories = new TableInfo("cached_stories", _columnsCachedStories, _foreignKeysCachedStories, _indicesCachedStories);
                final TableInfo _existingCachedStories = TableInfo.read(db, "cached_stories");
                if (!_infoCachedStories.equals(_existingCachedStories)) {
                    return new ValidationResult(false, "cached_stories(com.gallaro.model.CachedStory).\n"
                            + " Expected:\n" + _infoCachedStories + "\n"
                            + " Found:\n" + _existingCachedStories);
                }
                // Four columns plus two indices; the set capacity of 2 matches the two index
                // entries added next.
                final Map<String, TableInfo.Column> _columnsSavedStories = new HashMap<String, TableInfo.Column>(4);
                _columnsSavedStories.put("storyId", new TableInfo.Column("storyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavedStories.put("storyUrl", new TableInfo.Column("storyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavedStories.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavedStories.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysSavedStories = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesSavedStories = new HashSet<TableInfo.Index>(2);
                // Being a set, the order in which these two indices are added does not matter for
                // equals; only their names, columns and uniqueness do.
                _indicesSavedStories.add(new TableInfo.Index("index_saved_stories_saved", false, Arrays.asList("saved"), Arrays.asList("ASC")));
                _indicesSavedStories.add(new TableInfo.Index("index_saved_stories_storyUrl", false, Arrays.asList("storyUrl"), Arrays.asList("ASC")));
                final TableInfo _infoSavedStories = new TableInfo("saved_stories", _columnsSavedStories, _foreignKeysSavedStories, _indicesSavedStories);
                final TableInfo _existingSavedStories = TableInfo.read(db, "saved_stories");
                if (!_infoSavedStories.equals(_existingSavedStories)) {
                    return new ValidationResult(false, "saved_stories(com.gallaro.model.SavedStory).\n"
                            + " Expected:\n" + _infoSavedStories + "\n"
                            + " Found:\n" + _existingSavedStories);
                }
                // Mirrors the saved_stories check, with read in place of saved as both the
                // required flag and the indexed column.
                final Map<String, TableInfo.Column> _columnsReadStories = new HashMap<String, TableInfo.Column>(4);
                _columnsReadStories.put("storyId", new TableInfo.Column("storyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadStories.put("storyUrl", new TableInfo.Column("storyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadStories.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadStories.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysReadStories = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesReadStories = new HashSet<TableInfo.Index>(2);
                _indicesReadStories.add(new TableInfo.Index("index_read_stories_read", false, Arrays.asList("read"), Arrays.asList("ASC")));
                _indicesReadStories.add(new TableInfo.Index("index_read_stories_storyUrl", false, Arrays.asList("storyUrl"), Arrays.asList("ASC")));
                final TableInfo _infoReadStories = new TableInfo("read_stories", _columnsReadStories, _foreignKeysReadStories, _indicesReadStories);
                final TableInfo _existingReadStories = TableInfo.read(db, "read_stories");
                if (!_infoReadStories.equals(_existingReadStories)) {
                    return new ValidationResult(false, "read_stories(com.gallaro.model.ReadStory).\n"
                            + " Expected:\n" + _infoReadStories + "\n"
                            + " Found:\n" + _existingReadStories);
                }
                // Keyed by slug at position 1. defaultSelected and hidden are required, while sort
                // may be null.
                final Map<String, TableInfo.Column> _columnsNotificationTopics = new HashMap<String, TableInfo.Column>(6);
                _columnsNotificationTopics.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationTopics.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationTopics.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationTopics.put("defaultSelected", new TableInfo.Column("defaultSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationTopics.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationTopics.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysNotificationTopics = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesNotificationTopics = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotificationTopics = new TableInfo("notification_topics", _columnsNotificationTopics, _foreignKeysNotificationTopics, _indicesNotificationTopics);
                final TableInfo _existingNotificationTopics = TableInfo.read(db, "notification_topics");
                if (!_infoNotificationTopics.equals(_existingNotificationTopics)) {
                    return new ValidationResult(false, "notification_topics(com.gallaro.model.NotificationTopic).\n"
                            + " Expected:\n" + _infoNotificationTopics + "\n"
                            + " Found:\n" + _existingNotificationTopics);
                }
                // Key column notificationTopicSlug is also expected to have its own index, as
                // added below.
                final Map<String, TableInfo.Column> _columnsSavedNotificationTopics = new HashMap<String, TableInfo.Column>(7);
                _columnsSavedNotificationTopics.put("notificationTopicSlug", new TableInfo.Column("notificationTopicSlug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavedNotificationTopics.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavedNotificationTopics.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavedNotificationTopics.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavedNotificationTopics.put("setByUser", new TableInfo.Column("setByUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavedNotificationTopics.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavedNotificationTopics.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysSavedNotificationTopics = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesSavedNotificationTopics = new HashSet<TableInfo.Index>(1);
                // The index name has to match the CREATE INDEX in createAllTables exactly, since
                // index names take part in the comparison.
                _indicesSavedNotificationTopics.add(new TableInfo.Index("index_saved_notification_topics_notificationTopicSlug", false, Arrays.asList("notificationTopicSlug"), Arrays.asList("ASC")));
                final TableInfo _infoSavedNotificationTopics = new TableInfo("saved_notification_topics", _columnsSavedNotificationTopics, _foreignKeysSavedNotificationTopics, _indicesSavedNotificationTopics);
                final TableInfo _existingSavedNotificationTopics = TableInfo.read(db, "saved_notification_topics");
                if (!_infoSavedNotificationTopics.equals(_existingSavedNotificationTopics)) {
                    return new ValidationResult(false, "saved_notification_topics(com.gallaro.model.SavedNotificationTopic).\n"
                            + " Expected:\n" + _infoSavedNotificationTopics + "\n"
                            + " Found:\n" + _existingSavedNotificationTopics);
                }
                // Four-part key. slug is inserted after cachedDate in this map but carries
                // position 4, because position follows the PRIMARY KEY clause and not the column
                // order.
                final Map<String, TableInfo.Column> _columnsCachedBreakerStories = new HashMap<String, TableInfo.Column>(6);
                _columnsCachedBreakerStories.put("storyId", new TableInfo.Column("storyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCachedBreakerStories.put("sectionIds", new TableInfo.Column("sectionIds", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCachedBreakerStories.put("queue", new TableInfo.Column("queue", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCachedBreakerStories.put("cachedDate", new TableInfo.Column("cachedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCachedBreakerStories.put("slug", new TableInfo.Column("slug", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
                // rank is required but not part of the key, so two rows can share a rank.
                _columnsCachedBreakerStories.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysCachedBreakerStories = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesCachedBreakerStories = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCachedBreakerStories = new TableInfo("cached_breaker_stories", _columnsCachedBreakerStories, _foreignKeysCachedBreakerStories, _indicesCachedBreakerStories);
                final TableInfo _existingCachedBreakerStories = TableInfo.read(db, "cached_breaker_stories");
                if (!_infoCachedBreakerStories.equals(_existingCachedBreakerStories)) {
                    return new ValidationResult(false, "cached_breaker_stories(com.gallaro.model.CachedBreakerStory).\n"
                            + " Expected:\n" + _infoCachedBreakerStories + "\n"
                            + " Found:\n" + _existingCachedBreakerStories);
                }
                // Two required text columns; the map capacity of 2 matches them exactly.
                final Map<String, TableInfo.Column> _columnsStorySection = new HashMap<String, TableInfo.Column>(2);
                _columnsStorySection.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStorySection.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysStorySection = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesStorySection = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStorySection = new TableInfo("StorySection", _columnsStorySection, _foreignKeysStorySection, _indicesStorySection);
                final TableInfo _existingStorySection = TableInfo.read(db, "StorySection");
                if (!_infoStorySection.equals(_existingStorySection)) {
                    return new ValidationResult(false, "StorySection(com.gallaro.model.StorySection).\n"
                            + " Expected:\n" + _infoStorySection + "\n"
                            + " Found:\n" + _existingStorySection);
                }
                // Only id and valid are marked not-null; the five descriptive columns are
                // nullable.
                final Map<String, TableInfo.Column> _columnsAuthor = new HashMap<String, TableInfo.Column>(7);
                _columnsAuthor.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthor.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthor.put("bioSmall", new TableInfo.Column("bioSmall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthor.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthor.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthor.put("valid", new TableInfo.Column("valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysAuthor = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesAuthor = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAuthor = new TableInfo("Author", _columnsAuthor, _foreignKeysAuthor, _indicesAuthor);
                final TableInfo _existingAuthor = TableInfo.read(db, "Author");
                if (!_infoAuthor.equals(_existingAuthor)) {
                    return new ValidationResult(false, "Author(com.gallaro.model.Author).\n"
                            + " Expected:\n" + _infoAuthor + "\n"
                            + " Found:\n" + _existingAuthor);
                }
                // All four columns are marked not-null; only id is part of the key.
                final Map<String, TableInfo.Column> _columnsArticleAudioEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsArticleAudioEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticleAudioEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticleAudioEntity.put("playheadSeconds", new TableInfo.Column("playheadSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticleAudioEntity.put("lastPlayDate", new TableInfo.Column("lastPlayDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysArticleAudioEntity = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesArticleAudioEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoArticleAudioEntity = new TableInfo("ArticleAudioEntity", _columnsArticleAudioEntity, _foreignKeysArticleAudioEntity, _indicesArticleAudioEntity);
                final TableInfo _existingArticleAudioEntity = TableInfo.read(db, "ArticleAudioEntity");
                if (!_infoArticleAudioEntity.equals(_existingArticleAudioEntity)) {
                    return new ValidationResult(false, "ArticleAudioEntity(com.gallaro.feature.audio.ArticleAudioEntity).\n"
                            + " Expected:\n" + _infoArticleAudioEntity + "\n"
                            + " Found:\n" + _existingArticleAudioEntity);
                }
                // Same shape as the audio table: four required columns keyed by id.
                final Map<String, TableInfo.Column> _columnsArticleFeedbackEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsArticleFeedbackEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticleFeedbackEntity.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticleFeedbackEntity.put("positive", new TableInfo.Column("positive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticleFeedbackEntity.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysArticleFeedbackEntity = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesArticleFeedbackEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoArticleFeedbackEntity = new TableInfo("ArticleFeedbackEntity", _columnsArticleFeedbackEntity, _foreignKeysArticleFeedbackEntity, _indicesArticleFeedbackEntity);
                final TableInfo _existingArticleFeedbackEntity = TableInfo.read(db, "ArticleFeedbackEntity");
                if (!_infoArticleFeedbackEntity.equals(_existingArticleFeedbackEntity)) {
                    return new ValidationResult(false, "ArticleFeedbackEntity(com.gallaro.feature.audio.ArticleFeedbackEntity).\n"
                            + " Expected:\n" + _infoArticleFeedbackEntity + "\n"
                            + " Found:\n" + _existingArticleFeedbackEntity);
                }
                // Four required text columns, with createdAt and updatedAt as the only nullable
                // ones.
                final Map<String, TableInfo.Column> _columnsLiveUpdatesEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsLiveUpdatesEntity.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveUpdatesEntity.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveUpdatesEntity.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveUpdatesEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveUpdatesEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveUpdatesEntity.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysLiveUpdatesEntity = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesLiveUpdatesEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLiveUpdatesEntity = new TableInfo("LiveUpdatesEntity", _columnsLiveUpdatesEntity, _foreignKeysLiveUpdatesEntity, _indicesLiveUpdatesEntity);
                final TableInfo _existingLiveUpdatesEntity = TableInfo.read(db, "LiveUpdatesEntity");
                if (!_infoLiveUpdatesEntity.equals(_existingLiveUpdatesEntity)) {
                    return new ValidationResult(false, "LiveUpdatesEntity(com.gallaro.feature.liveupdates.data.models.LiveUpdatesEntity).\n"
                            + " Expected:\n" + _infoLiveUpdatesEntity + "\n"
                            + " Found:\n" + _existingLiveUpdatesEntity);
                }
                // Reached only after all fifteen tables have matched; no message is needed for a
                // valid result.
                return new ValidationResult(true, null);
            }
        };
        // Returns the anonymous delegate; its callbacks refer back to this instance through
        // GallaRoDb_Impl.this.
        return _openDelegate;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No table here uses an FTS shadow table, so both maps are empty. viewTables would map a
        // view to its underlying tables if any were declared.
        final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Observers are keyed by these names. The list has to match the entity tables exactly; a
        // table left out here would never notify observers when it changes.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "stories","Image","sections","notifications","cached_stories","saved_stories","read_stories","notification_topics","saved_notification_topics","cached_breaker_stories","StorySection","Author","ArticleAudioEntity","ArticleFeedbackEntity","LiveUpdatesEntity");
    }

    @Override
    public void clearAllTables() {
        // Empties every entity table through the base class. The first argument, false, tells it
        // there are no foreign keys to handle while deleting, which agrees with the empty foreign
        // key sets in onValidateSchema.
        super.performClear(false, "stories", "Image", "sections", "notifications", "cached_stories", "saved_stories", "read_stories", "notification_topics", "saved_notification_topics", "cached_breaker_stories", "StorySection", "Author", "ArticleAudioEntity", "ArticleFeedbackEntity", "LiveUpdatesEntity");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each data-access interface to the converter classes its implementation needs. Every
        // key pairs with the same implementation its accessor builds; for example, SectionQueries
        // is paired with StoryDaoImpl, just as sectionQueries() constructs StoryDaoImpl.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SectionQueries.class, StoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AuthorDao.class, AuthorDaoImpl.getRequiredConverters());
        // TopicRepository takes its list from SectionDaoImpl, the same class topicRepository()
        // instantiates; NotificationDao on the next line follows the same pattern with
        // NotificationDaoImpl.
        _typeConvertersMap.put(TopicRepository.class, SectionDaoImpl.emptyList());
        _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.emptyList());
        _typeConvertersMap.put(NotificationTopicDao2.class, NotificationTopicDao2Impl.getRequiredConverters());
        _typeConvertersMap.put(NotificationTopicDao.class, NotificationTopicDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BookmarkDao.class, BookmarkDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(DownloadDao.class, DownloadDaoImpl.getRequiredConverters());
        // A new map is built on every call, so callers can hold or modify the result without
        // touching shared state.
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specifications are declared, so this set is always empty.
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are supplied from here, so any upgrade between schema versions
        // depends on migrations registered elsewhere.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    /**
     * Lazy, thread-aware accessor. The first call creates the object, and every later call returns
     * the same instance.
     */
    @Override
    public BookmarkDao bookmarkDao() {
        // Fast path: once the field is set, it is returned without taking the lock, so repeated
        // calls cost only a volatile read.
        if (this.bookmarkDao != null) {
            return this.bookmarkDao;
        } else {
            // Locks on this database object. Because every accessor uses the same lock, one
            // accessor's first construction briefly delays the others' first calls.
            synchronized(this) {
                // Second check inside the lock. Another thread may have built the object while
                // this one waited; without this check a second instance would overwrite the first.
                if(this.bookmarkDao == null) {
                    this.bookmarkDao = new BookmarkDaoImpl(this);
                }
                // Returning inside the block hands back whichever instance was stored first, so
                // concurrent first callers all receive the same object.
                return this.bookmarkDao;
            }
        }
    }

    /**
     * Same double-checked pattern as bookmarkDao(), producing a NotificationDaoImpl that is then
     * shared by all callers.
     */
    @Override
    public NotificationDao notificationDao() {
        if (this.notificationDao != null) {
            return this.notificationDao;
        } else {
            synchronized(this) {
                if(this.notificationDao == null) {
                    this.notificationDao = new NotificationDaoImpl(this);
                }
                return this.notificationDao;
            }
        }
    }

    /**
     * Same lazy pattern; the object stored here is independent of the one behind
     * notificationTopicDao().
     */
    @Override
    public NotificationTopicDao2 notificationTopicDao2() {
        if (this.notificationTopicDao2 != null) {
            return this.notificationTopicDao2;
        } else {
            synchronized(this) {
                if(this.notificationTopicDao2 == null) {
                    this.notificationTopicDao2 = new NotificationTopicDao2Impl(this);
                }
                return this.notificationTopicDao2;
            }
        }
    }

    /**
     * Same lazy pattern, producing a NotificationTopicDaoImpl, which is a different instance from
     * the one stored for notificationTopicDao2.
     */
    @Override
    public NotificationTopicDao notificationTopicDao() {
        if (this.notificationTopicDao != null) {
            return this.notificationTopicDao;
        } else {
            synchronized(this) {
                if(this.notificationTopicDao == null) {
                    this.notificationTopicDao = new NotificationTopicDaoImpl(this);
                }
                return this.notificationTopicDao;
            }
        }
    }

    /**
     * Same lazy pattern for downloads; the DownloadDaoImpl built here works on this database
     * instance like the other data-access objects.
     */
    @Override
    public DownloadDao downloadDao() {
        if (this.downloadDao != null) {
            return this.downloadDao;
        } else {
            synchronized(this) {
                if(this.downloadDao == null) {
                    this.downloadDao = new DownloadDaoImpl(this);
                }
                return this.downloadDao;
            }
        }
    }

    /**
     * Returns the TopicRepository view, backed by a SectionDaoImpl created on first use and reused
     * afterwards.
     */
    @Override
    public TopicRepository topicRepository() {
        if (this.topicRepository != null) {
            return this.topicRepository;
        } else {
            synchronized(this) {
                if(this.topicRepository == null) {
                    this.topicRepository = new SectionDaoImpl(this);
                }
                return this.topicRepository;
            }
        }
    }

    /**
     * Backed by a StoryDaoImpl created on first use; this agrees with the SectionQueries entry in
     * getRequiredTypeConverters.
     */
    @Override
    public SectionQueries sectionQueries() {
        if (this.sectionQueries != null) {
            return this.sectionQueries;
        } else {
            synchronized(this) {
                if(this.sectionQueries == null) {
                    this.sectionQueries = new StoryDaoImpl(this);
                }
                return this.sectionQueries;
            }
        }
    }

    /**
     * Same lazy pattern, ending the set of accessors; the AuthorDaoImpl is built at most once per
     * database instance.
     */
    @Override
    public AuthorDao authorDao() {
        if (this.authorDao != null) {
            return this.authorDao;
        } else {
            synchronized(this) {
                if(this.authorDao == null) {
                    this.authorDao = new AuthorDaoImpl(this);
                }
                return this.authorDao;
            }
        }
    }
}
