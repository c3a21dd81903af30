/*
 * Declares the app's Room database: abstract accessors for the data-access objects and 24 schema
 * migrations, one for each step from version 28 to version 52. Each migration is a static
 * Migration whose migrate method runs raw SQL through execSQL to move the schema forward by
 * exactly one version. Room picks migrations by their start and end versions, so an install at
 * version 40 needs the 40-41 step through the 51-52 step, run in order. Most steps add nullable
 * columns or create tables. A few rebuild a table by copying its rows into a new one and renaming
 * it. The Companion object hands out the same static Migration instances through getters.
 */
package com.gallaro.db;

import app.data.AuthorDao;
import app.data.NotificationDao;
import app.data.NotificationTopicDao;
import app.data.NotificationTopicDao2;
import app.data.BookmarkDao;
import app.data.SectionQueries;
import app.data.TopicRepository;

import app.downloads.DownloadDao;

import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room provides the concrete subclass that implements every abstract accessor below, so callers
 * get each DAO from a built database instance rather than constructing one.
 */
public abstract class GallaRoDb extends RoomDatabase {
    public abstract AuthorDao authorDao();

    public abstract DownloadDao downloadDao();

    public abstract NotificationDao notificationDao();

    public abstract NotificationTopicDao2 notificationTopicDao2();

    public abstract NotificationTopicDao notificationTopicDao();

    public abstract TopicRepository topicRepository();

    public abstract SectionQueries sectionQueries();

    public abstract BookmarkDao bookmarkDao();

    /**
     * Holds no state of its own; each getter returns one of the static Migration fields declared
     * further down, so Companion.getMIGRATION_x_y() and the field give the identical object.
     */
    public static final class Companion {
        /**
         * The private constructor leaves the static Companion field below as the only instance.
         */
        private Companion() { }

        /**
         * Each getter's name gives the start and end version of the migration it returns, and all
         * 24 follow the same pattern through 51-52.
         */
        public final Migration getMIGRATION_28_29() { return migration28To29; }

        public final Migration getMIGRATION_29_30() { return migration29To30; }

        public final Migration getMIGRATION_30_31() { return migration30To31; }

        public final Migration getMIGRATION_31_32() { return migration31To32; }

        public final Migration getMIGRATION_32_33() { return migration32To33; }

        public final Migration getMIGRATION_33_34() { return migration33To34; }

        public final Migration getMIGRATION_34_35() { return migration34To35; }

        public final Migration getMIGRATION_35_36() { return migration35To36; }

        public final Migration getMIGRATION_36_37() { return migration36To37; }

        public final Migration getMIGRATION_37_38() { return migration37To38; }

        public final Migration getMIGRATION_38_39() { return migration38To39; }

        public final Migration getMIGRATION_39_40() { return migration39To40; }

        public final Migration getMIGRATION_40_41() { return migration40To41; }

        public final Migration getMIGRATION_41_42() { return migration41To42; }

        public final Migration getMIGRATION_42_43() { return migration42To43; }

        public final Migration getMIGRATION_43_44() { return migration43To44; }

        public final Migration getMIGRATION_44_45() { return migration44To45; }

        public final Migration getMIGRATION_45_46() { return migration45To46; }

        public final Migration getMIGRATION_46_47() { return migration46To47; }

        public final Migration getMIGRATION_47_48() { return migration47To48; }

        public final Migration getMIGRATION_48_49() { return migration48To49; }

        public final Migration getMIGRATION_49_50() { return migration49To50; }

        public final Migration getMIGRATION_50_51() { return migration50To51; }

        public final Migration getMIGRATION_51_52() { return migration51To52; }
    }

    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final Companion Companion = new Companion();

    /**
     * Replaces the notifications table rather than altering it, so any notification rows stored at
     * version 28 are discarded.
     */
    public static final Migration migration28To29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE notifications");
            // The three flag columns are NOT NULL DEFAULT 0, so an insert that omits cleared, old
            // or read stores 0 instead of failing.
            database.execSQL("CREATE TABLE `notifications` (`id` TEXT NOT NULL, `title` TEXT, `message` TEXT, `url` TEXT, `imageUrl` TEXT, `createdAt` INTEGER, `cursor` TEXT, `cleared` INTEGER NOT NULL DEFAULT 0, `old` INTEGER NOT NULL DEFAULT 0, `read` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        }
    };

    public static final Migration migration29To30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite only accepts ADD COLUMN with NOT NULL when a non-null default is given, so
            // the DEFAULT 0 here is required, and every existing topic row reads hidden = 0.
            database.execSQL("ALTER TABLE saved_notification_topics ADD COLUMN hidden INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration migration30To31 = new Migration(30, 31) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rebuilds stories by creating a second table, copying rows into it and renaming it,
            // which changes the column set while keeping the rows.
            database.execSQL("CREATE TABLE new_stories (\n    `id` TEXT NOT NULL, \n    `title` TEXT, \n    `type` TEXT, \n    `headlinePromo` TEXT, \n    `headlineSeo` TEXT, \n    `headlineSocial` TEXT, \n    `published` INTEGER, \n    `publishedOriginal` INTEGER, \n    `updated` INTEGER, \n    `url` TEXT, \n    `author` TEXT, \n    `summaryDek` TEXT, \n    `summaryPromo` TEXT, \n    `imageLead` TEXT, \n    `imagePromo` TEXT, \n    `sectionSlug` TEXT, \n    `sectionName` TEXT, \n    `bodyOld` TEXT, \n    `bodyComponents` TEXT, \n    `contributors` TEXT, \n    `images` TEXT, \n    PRIMARY KEY(`id`)\n)");
            // Columns are matched by position, so headline becomes title, published becomes
            // publishedOriginal, permalink becomes url and body becomes bodyOld; unlisted columns
            // such as type or author start as NULL in every copied row.
            database.execSQL("INSERT INTO new_stories (id, title, publishedOriginal, updated, url, sectionName, bodyOld)\nSELECT id, headline, published, updated, permalink, sectionName, body FROM stories");
            database.execSQL("DROP TABLE stories");
            // The rename happens after the drop so the name stories is free.
            database.execSQL("ALTER TABLE new_stories RENAME TO stories");
            // Dropping the old stories table also dropped its indexes, so the url index has to be
            // created again on the renamed table.
            database.execSQL("CREATE INDEX index_stories_url ON stories (url)");

            // Replace these entities.

            database.execSQL("DROP TABLE Image");
            // Recreated empty, so any Image rows stored before this step are lost.
            database.execSQL("CREATE TABLE Image (\n    `id` TEXT NOT NULL, \n    `caption` TEXT, \n    `credit` TEXT, \n    `url` TEXT, \n    `urlThumb` TEXT, \n    `width` INTEGER, \n    `height` INTEGER, \n    PRIMARY KEY(`id`)\n)");
            database.execSQL("DROP TABLE sections");
            // rank and filterEnabled are NOT NULL with no default, so every later insert into
            // sections must supply both values.
            database.execSQL("CREATE TABLE sections (\n    `id` TEXT NOT NULL, \n    `slug` TEXT, \n    `url` TEXT, \n    `name` TEXT, \n    `extra` TEXT, \n    `parentId` TEXT, \n    `rank` INTEGER NOT NULL, \n    `filterEnabled` INTEGER NOT NULL, \n    PRIMARY KEY(`id`)\n)");

            // Clear cached stories.
            database.execSQL("DELETE FROM cached_stories");
        }
    };

    public static final Migration migration31To32 = new Migration(31, 32) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // DEFAULT 0 lets the NOT NULL column be added to a table that already has rows;
            // existing stories get partial = 0.
            database.execSQL("ALTER TABLE stories ADD COLUMN partial INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration migration32To33 = new Migration(32, 33) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE stories ADD COLUMN extra TEXT");
        }
    };

    public static final Migration migration33To34 = new Migration(33, 34) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE stories ADD COLUMN breakerSlug TEXT");
        }
    };

    public static final Migration migration34To35 = new Migration(34, 35) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The primary key spans four columns, so one storyId can appear more than once as long
            // as sectionIds, queue or slug differ.
            database.execSQL("CREATE TABLE `cached_breaker_stories` (`storyId` TEXT NOT NULL, `sectionIds` TEXT NOT NULL, `queue` TEXT NOT NULL, `cachedDate` INTEGER, `slug` TEXT NOT NULL, PRIMARY KEY(`storyId`, `sectionIds`, `queue`, `slug`))");
        }
    };

    public static final Migration migration35To36 = new Migration(35, 36) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE read_stories ADD COLUMN storyUrl TEXT");
            // Existing read_stories rows get NULL storyUrl; the index makes lookups on that column
            // cheaper.
            database.execSQL("CREATE INDEX index_read_stories_storyUrl ON read_stories (storyUrl)");
        }
    };

    public static final Migration migration36To37 = new Migration(36, 37) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE sections ADD COLUMN uuid TEXT");
            // Existing sections rows get NULL uuid until rewritten; the index covers lookups by
            // that column.
            database.execSQL("CREATE INDEX index_sections_uuid ON sections (uuid)");
        }
    };

    public static final Migration migration37To38 = new Migration(37, 38) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing cached breaker rows all get rank 1, and inserts that omit rank also get 1.
            database.execSQL("ALTER TABLE cached_breaker_stories ADD COLUMN rank INTEGER NOT NULL DEFAULT 1");
        }
    };

    public static final Migration migration38To39 = new Migration(38, 39) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both topic tables get the same nullable sort column with no default, so existing
            // rows start with NULL sort.
            database.execSQL("ALTER TABLE notification_topics ADD COLUMN sort INTEGER");
            database.execSQL("ALTER TABLE saved_notification_topics ADD COLUMN sort INTEGER");
        }
    };

    public static final Migration migration39To40 = new Migration(39, 40) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE sections ADD COLUMN collections TEXT");
        }
    };

    public static final Migration migration40To41 = new Migration(40, 41) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE saved_stories ADD COLUMN storyUrl TEXT");
            database.execSQL("CREATE INDEX index_saved_stories_storyUrl ON saved_stories (storyUrl)");
        }
    };

    public static final Migration migration41To42 = new Migration(41, 42) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Removes breaking_news together with all of its rows.
            database.execSQL("DROP TABLE breaking_news");
        }
    };

    public static final Migration migration42To43 = new Migration(42, 43) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE stories ADD COLUMN contentId TEXT");
        }
    };

    public static final Migration migration43To44 = new Migration(43, 44) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE stories ADD COLUMN subType TEXT");
            // SQLite's ALTER TABLE adds one column per statement, so three columns take three
            // calls.
            database.execSQL("ALTER TABLE stories ADD COLUMN sectionIds TEXT");
            database.execSQL("ALTER TABLE stories ADD COLUMN tags TEXT");
        }
    };

    public static final Migration migration44To45 = new Migration(44, 45) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // If Author does not exist, the DROP throws; catching it lets the CREATE below run on
            // both paths.
            try {
                database.execSQL("DROP TABLE Author");
            } catch (Exception ignored) {}

            database.execSQL("CREATE TABLE `Author` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");

            // StorySection requires a name on every row, since name is NOT NULL with no default.
            database.execSQL("CREATE TABLE `StorySection` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");

            // Uses IF NOT EXISTS, so if a new_stories table is already present, creation is
            // skipped and the copy below writes into that existing table.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS new_stories (
                    id TEXT NOT NULL PRIMARY KEY,
                    title TEXT,
                    type TEXT,
                    subType TEXT,
                    headlinePromo TEXT,
                    headlineSeo TEXT,
                    headlineSocial TEXT,
                    published INTEGER,
                    publishedOriginal INTEGER,
                    updated INTEGER,
                    url TEXT,
                    author TEXT,
                    summaryDek TEXT,
                    summaryPromo TEXT,
                    extra TEXT,
                    imageLead TEXT,
                    imagePromo TEXT,
                    sectionSlug TEXT,
                    sectionName TEXT,
                    bodyOld TEXT,
                    bodyComponents TEXT,
                    contributors TEXT,
                    images TEXT,
                    tags TEXT,
                    partial INTEGER NOT NULL DEFAULT 0,
                    contentId TEXT,
                    breakerSlug TEXT,
                    sections TEXT
                );""");

            // Copies 27 columns by name and position; the new sections column is not listed, so it
            // is NULL in every copied row, while partial keeps each row's value.
            database.execSQL("""
                INSERT INTO new_stories (id, title, type, subType, headlinePromo, headlineSeo, headlineSocial, published, publishedOriginal, updated, url, author, summaryDek, summaryPromo, extra, imageLead, imagePromo, sectionSlug, sectionName, bodyOld, bodyComponents, contributors, images, tags, partial, contentId, breakerSlug)SELECT id, title, type, subType, headlinePromo, headlineSeo, headlineSocial, published, publishedOriginal, updated, url, author, summaryDek, summaryPromo, extra, imageLead, imagePromo, sectionSlug, sectionName, bodyOld, bodyComponents, contributors, images, tags, partial, contentId, breakerSlug FROM stories;""");

            database.execSQL("DROP TABLE stories");
            // The rename comes after the drop so the name stories is free for the rebuilt table.
            database.execSQL("ALTER TABLE new_stories RENAME TO stories");
            // The url index went away with the dropped table and is rebuilt here on the renamed
            // one.
            database.execSQL("CREATE INDEX index_stories_url ON stories (url)");
        }
    };

    public static final Migration migration45To46 = new Migration(45, 46) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both caches are emptied before the Author changes.
            database.execSQL("DELETE FROM cached_stories");
            database.execSQL("DELETE FROM cached_breaker_stories");
            database.execSQL("ALTER TABLE `Author` ADD COLUMN bio TEXT");
            database.execSQL("ALTER TABLE `Author` ADD COLUMN bioSmall TEXT");
            database.execSQL("ALTER TABLE `Author` ADD COLUMN avatarUrl TEXT");
            database.execSQL("ALTER TABLE `Author` ADD COLUMN slug TEXT");
            // valid is NOT NULL, so it needs DEFAULT 0, and every existing author row reads valid
            // = 0.
            database.execSQL("ALTER TABLE `Author` ADD COLUMN valid INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration migration46To47 = new Migration(46, 47) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing stories get NULL cachedDate, since no default is given.
            database.execSQL("ALTER TABLE stories ADD COLUMN cachedDate INTEGER");
        }
    };

    public static final Migration migration47To48 = new Migration(47, 48) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // htmlLead is nullable, so existing story rows simply read NULL for it.
            database.execSQL("ALTER TABLE stories ADD COLUMN htmlLead TEXT");
        }
    };

    public static final Migration migration48To49 = new Migration(48, 49) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // combinedAudioUrl is nullable, so existing story rows read NULL for it.
            database.execSQL("ALTER TABLE stories ADD COLUMN combinedAudioUrl TEXT");
        }
    };

    public static final Migration migration49To50 = new Migration(49, 50) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both new tables require every column on insert, because each is NOT NULL with no
            // default; id is the key in both.
            database.execSQL("CREATE TABLE `ArticleAudioEntity` (\n    `id` TEXT NOT NULL, \n    `url` TEXT NOT NULL, \n    `playheadSeconds` INTEGER NOT NULL, \n    `lastPlayDate` INTEGER NOT NULL, \n    PRIMARY KEY(`id`)\n)");
            database.execSQL("CREATE TABLE `ArticleFeedbackEntity` (\n    `id` TEXT NOT NULL, \n    `audioUrl` TEXT NOT NULL, \n    `positive` INTEGER NOT NULL, \n    `saved` INTEGER NOT NULL, \n    PRIMARY KEY(`id`)\n)");
        }
    };

    public static final Migration migration50To51 = new Migration(50, 51) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // liveUpdatesFeedId is nullable, so existing stories read NULL for it.
            database.execSQL("ALTER TABLE stories ADD COLUMN liveUpdatesFeedId TEXT");
        }
    };

    public static final Migration migration51To52 = new Migration(51, 52) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Keyed by feedId, so each feed has at most one row; createdAt and updatedAt are the
            // only columns that may be NULL.
            database.execSQL("CREATE TABLE `LiveUpdatesEntity` (\n    `feedId` TEXT NOT NULL, \n    `json` TEXT NOT NULL, \n    `language` TEXT NOT NULL, \n    `status` TEXT NOT NULL, \n    `createdAt` INTEGER, \n    `updatedAt` INTEGER, \n    PRIMARY KEY(`feedId`)\n)");
        }
    };
}
