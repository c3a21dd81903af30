package com.gallaro.db;

import app.data.AuthorDao;
import app.data.NotificationDao;
import app.data.NotificationTopicDao;
import app.data.NotificationTopicDao2;
import app.data.BookmarkDao;
import app.data.SectionQueries;
import app.data.TopicRepository;

import download.DownloadDao;

import z8.a0_2;

import d9.b_2;

import j9.d_2;

/**
 * Each abstract getter's return type is the one declared here, whatever its name suggests; callers
 * get exactly that type.
 */
public abstract class GallaRoDb extends a0_2 {
    public abstract AuthorDao getNotificationDao();

    public abstract DownloadDao getSectionDao();

    public abstract NotificationDao getAuthorDao();

    public abstract NotificationTopicDao2 getBreakerStoryDao();

    public abstract NotificationTopicDao getLiveUpdatesDao();

    public abstract TopicRepository getArticleAudioDao();

    public abstract SectionQueries getCachedStoryDao();

    public abstract BookmarkDao getStoryDao();

    /**
     * Holds accessors for the migration steps. The private constructor keeps `companion` below the
     * only instance.
     */
    public static final class Companion {
        private Companion() { }

        /**
         * Each accessor reads its static field when called, so it returns the single shared
         * instance declared further down.
         */
        public final b_2 migration28To29() { return migration28To29; }

        public final b_2 migration29To30() { return migration29To30; }

        public final b_2 migration30To31() { return migration30To31; }

        public final b_2 migration31To32() { return migration31To32; }

        public final b_2 migration32To33() { return migration32To33; }

        public final b_2 migration33To34() { return migration33To34; }

        public final b_2 migration34To35() { return migration34To35; }

        public final b_2 migration35To36() { return migration35To36; }

        public final b_2 migration36To37() { return migration36To37; }

        public final b_2 migration37To38() { return migration37To38; }

        public final b_2 migration38To39() { return migration38To39; }

        public final b_2 migration39To40() { return migration39To40; }

        public final b_2 migration40To41() { return migration40To41; }

        public final b_2 migration41To42() { return migration41To42; }

        public final b_2 migration42To43() { return migration42To43; }

        public final b_2 migration43To44() { return migration43To44; }

        public final b_2 migration44To45() { return migration44To45; }

        public final b_2 migration45To46() { return migration45To46; }

        public final b_2 migration46To47() { return migration46To47; }

        public final b_2 migration47To48() { return migration47To48; }

        public final b_2 migration48To49() { return migration48To49; }

        public final b_2 migration49To50() { return migration49To50; }

        public final b_2 migration50To51() { return migration50To51; }

        public final b_2 migration51To52() { return migration51To52; }
    }

    public static final Companion companion = new Companion();

    /**
     * The steps run in a chain from 28 through 52. Each step starts at the version the previous
     * one ends at, so later SQL depends on the columns added by earlier steps.
     */
    public static final b_2 migration28To29 = new b_2(28, 29) {
        @Override
        public void b(d_2 database) {
            // Every existing notification row is discarded. The recreated table starts empty, and
            // `cleared`, `old` and `read` default to 0.
            database.x("DROP TABLE notifications");
            database.x("CREATE TABLE `notifications` (`id` TEXT NOT NULL, `title` TEXT, `message` TEXT, `url` TEXT, `imageUrl` TEXT, `createdAt` INTEGER, `cursor` TEXT, `cleared` INTEGER NOT NULL DEFAULT 0, `old` INTEGER NOT NULL DEFAULT 0, `read` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        }
    };

    public static final b_2 migration29To30 = new b_2(29, 30) {
        @Override
        public void b(d_2 database) {
            // SQLite needs a non-null default when adding a NOT NULL column, so existing rows get
            // `hidden` = 0.
            database.x("ALTER TABLE saved_notification_topics ADD COLUMN hidden INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final b_2 migration30To31 = new b_2(30, 31) {
        @Override
        public void b(d_2 database) {
            // Rebuilds the stories table: create a copy, move the rows, drop the old table, then
            // rename the copy.
            database.x("CREATE TABLE new_stories (\n    `id` TEXT NOT NULL, \n    `title` TEXT, \n    `type` TEXT, \n    `headlinePromo` TEXT, \n    `headlineSeo` TEXT, \n    `headlineSocial` TEXT, \n    `published` INTEGER, \n    `publishedOriginal` INTEGER, \n    `updated` INTEGER, \n    `url` TEXT, \n    `author` TEXT, \n    `summaryDek` TEXT, \n    `summaryPromo` TEXT, \n    `imageLead` TEXT, \n    `imagePromo` TEXT, \n    `sectionSlug` TEXT, \n    `sectionName` TEXT, \n    `bodyOld` TEXT, \n    `bodyComponents` TEXT, \n    `contributors` TEXT, \n    `images` TEXT, \n    PRIMARY KEY(`id`)\n)");
            // Old columns map to new names: headline to title, published to publishedOriginal,
            // permalink to url, and body to bodyOld. Every column not listed is NULL on the copied
            // rows.
            database.x("INSERT INTO new_stories (id, title, publishedOriginal, updated, url, sectionName, bodyOld)\nSELECT id, headline, published, updated, permalink, sectionName, body FROM stories");
            database.x("DROP TABLE stories");
            database.x("ALTER TABLE new_stories RENAME TO stories");
            // Dropping the old table also drops its index, so the index is created again after the
            // rename, under the same name.
            database.x("CREATE INDEX index_stories_url ON stories (url)");

            // Replace these entities.

            database.x("DROP TABLE Image");
            // Image rows are not copied, so all image data is lost here.
            database.x("CREATE TABLE Image (\n    `id` TEXT NOT NULL, \n    `caption` TEXT, \n    `credit` TEXT, \n    `url` TEXT, \n    `urlThumb` TEXT, \n    `width` INTEGER, \n    `height` INTEGER, \n    PRIMARY KEY(`id`)\n)");
            database.x("DROP TABLE sections");
            // This is safe only because the table is empty: `rank` and `filterEnabled` are NOT
            // NULL with no default.
            database.x("CREATE TABLE sections (\n    `id` TEXT NOT NULL, \n    `slug` TEXT, \n    `url` TEXT, \n    `name` TEXT, \n    `extra` TEXT, \n    `parentId` TEXT, \n    `rank` INTEGER NOT NULL, \n    `filterEnabled` INTEGER NOT NULL, \n    PRIMARY KEY(`id`)\n)");

            // Clear cached stories.
            database.x("DELETE FROM cached_stories");
        }
    };

    public static final b_2 migration31To32 = new b_2(31, 32) {
        @Override
        public void b(d_2 database) {
            database.x("ALTER TABLE stories ADD COLUMN partial INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final b_2 migration32To33 = new b_2(32, 33) {
        @Override
        public void b(d_2 database) {
            database.x("ALTER TABLE stories ADD COLUMN extra TEXT");
        }
    };

    public static final b_2 migration33To34 = new b_2(33, 34) {
        @Override
        public void b(d_2 database) {
            database.x("ALTER TABLE stories ADD COLUMN breakerSlug TEXT");
        }
    };

    public static final b_2 migration34To35 = new b_2(34, 35) {
        @Override
        public void b(d_2 database) {
            // With this composite key, one story can appear once for each combination of
            // sectionIds, queue and slug.
            database.x("CREATE TABLE `cached_breaker_stories` (`storyId` TEXT NOT NULL, `sectionIds` TEXT NOT NULL, `queue` TEXT NOT NULL, `cachedDate` INTEGER, `slug` TEXT NOT NULL, PRIMARY KEY(`storyId`, `sectionIds`, `queue`, `slug`))");
        }
    };

    public static final b_2 migration35To36 = new b_2(35, 36) {
        @Override
        public void b(d_2 database) {
            database.x("ALTER TABLE read_stories ADD COLUMN storyUrl TEXT");
            database.x("CREATE INDEX index_read_stories_storyUrl ON read_stories (storyUrl)");
        }
    };

    public static final b_2 migration36To37 = new b_2(36, 37) {
        @Override
        public void b(d_2 database) {
            database.x("ALTER TABLE sections ADD COLUMN uuid TEXT");
            database.x("CREATE INDEX index_sections_uuid ON sections (uuid)");
        }
    };

    public static final b_2 migration37To38 = new b_2(37, 38) {
        @Override
        public void b(d_2 database) {
            // Breaker rows that already exist get rank 1.
            database.x("ALTER TABLE cached_breaker_stories ADD COLUMN rank INTEGER NOT NULL DEFAULT 1");
        }
    };

    public static final b_2 migration38To39 = new b_2(38, 39) {
        @Override
        public void b(d_2 database) {
            // Existing topics get a NULL sort.
            database.x("ALTER TABLE notification_topics ADD COLUMN sort INTEGER");
            database.x("ALTER TABLE saved_notification_topics ADD COLUMN sort INTEGER");
        }
    };

    public static final b_2 migration39To40 = new b_2(39, 40) {
        @Override
        public void b(d_2 database) {
            database.x("ALTER TABLE sections ADD COLUMN collections TEXT");
        }
    };

    public static final b_2 migration40To41 = new b_2(40, 41) {
        @Override
        public void b(d_2 database) {
            database.x("ALTER TABLE saved_stories ADD COLUMN storyUrl TEXT");
            database.x("CREATE INDEX index_saved_stories_storyUrl ON saved_stories (storyUrl)");
        }
    };

    public static final b_2 migration41To42 = new b_2(41, 42) {
        @Override
        public void b(d_2 database) {
            // There is no IF EXISTS, so this step needs breaking_news to be present.
            database.x("DROP TABLE breaking_news");
        }
    };

    public static final b_2 migration42To43 = new b_2(42, 43) {
        @Override
        public void b(d_2 database) {
            database.x("ALTER TABLE stories ADD COLUMN contentId TEXT");
        }
    };

    public static final b_2 migration43To44 = new b_2(43, 44) {
        @Override
        public void b(d_2 database) {
            database.x("ALTER TABLE stories ADD COLUMN subType TEXT");
            database.x("ALTER TABLE stories ADD COLUMN sectionIds TEXT");
            database.x("ALTER TABLE stories ADD COLUMN tags TEXT");
        }
    };

    public static final b_2 migration44To45 = new b_2(44, 45) {
        @Override
        public void b(d_2 database) {
            // Any exception from the drop is swallowed, so a missing Author table does not stop
            // the step.
            try {
                database.x("DROP TABLE Author");
            } catch (Exception ignored) {}

            database.x("CREATE TABLE `Author` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");

            database.x("CREATE TABLE `StorySection` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");

            // IF NOT EXISTS lets this step proceed when a new_stories table was left over from an
            // earlier attempt. The `sections` column is never filled below, so it is NULL on every
            // copied row.
            database.x("""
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

            // The column order in the INSERT list and in the SELECT list must match. The source
            // needs subType, tags, partial, contentId, breakerSlug and extra, which the steps from
            // 31 through 44 add. sectionIds is not in the new schema, so its values are dropped.
            database.x("""
                INSERT INTO new_stories (id, title, type, subType, headlinePromo, headlineSeo, headlineSocial, published, publishedOriginal, updated, url, author, summaryDek, summaryPromo, extra, imageLead, imagePromo, sectionSlug, sectionName, bodyOld, bodyComponents, contributors, images, tags, partial, contentId, breakerSlug)SELECT id, title, type, subType, headlinePromo, headlineSeo, headlineSocial, published, publishedOriginal, updated, url, author, summaryDek, summaryPromo, extra, imageLead, imagePromo, sectionSlug, sectionName, bodyOld, bodyComponents, contributors, images, tags, partial, contentId, breakerSlug FROM stories;""");

            database.x("DROP TABLE stories");
            database.x("ALTER TABLE new_stories RENAME TO stories");
            // As in 30 to 31, the url index disappears along with the old table and has to be
            // recreated.
            database.x("CREATE INDEX index_stories_url ON stories (url)");
        }
    };

    public static final b_2 migration45To46 = new b_2(45, 46) {
        @Override
        public void b(d_2 database) {
            // Both caches are emptied; their tables stay in place.
            database.x("DELETE FROM cached_stories");
            database.x("DELETE FROM cached_breaker_stories");
            database.x("ALTER TABLE `Author` ADD COLUMN bio TEXT");
            database.x("ALTER TABLE `Author` ADD COLUMN bioSmall TEXT");
            database.x("ALTER TABLE `Author` ADD COLUMN avatarUrl TEXT");
            database.x("ALTER TABLE `Author` ADD COLUMN slug TEXT");
            // Existing authors get `valid` = 0.
            database.x("ALTER TABLE `Author` ADD COLUMN valid INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final b_2 migration46To47 = new b_2(46, 47) {
        @Override
        public void b(d_2 database) {
            database.x("ALTER TABLE stories ADD COLUMN cachedDate INTEGER");
        }
    };

    public static final b_2 migration47To48 = new b_2(47, 48) {
        @Override
        public void b(d_2 database) {
            database.x("ALTER TABLE stories ADD COLUMN htmlLead TEXT");
        }
    };

    public static final b_2 migration48To49 = new b_2(48, 49) {
        @Override
        public void b(d_2 database) {
            database.x("ALTER TABLE stories ADD COLUMN combinedAudioUrl TEXT");
        }
    };

    public static final b_2 migration49To50 = new b_2(49, 50) {
        @Override
        public void b(d_2 database) {
            // These NOT NULL columns have no defaults, so every insert must supply each value.
            database.x("CREATE TABLE `ArticleAudioEntity` (\n    `id` TEXT NOT NULL, \n    `url` TEXT NOT NULL, \n    `playheadSeconds` INTEGER NOT NULL, \n    `lastPlayDate` INTEGER NOT NULL, \n    PRIMARY KEY(`id`)\n)");
            database.x("CREATE TABLE `ArticleFeedbackEntity` (\n    `id` TEXT NOT NULL, \n    `audioUrl` TEXT NOT NULL, \n    `positive` INTEGER NOT NULL, \n    `saved` INTEGER NOT NULL, \n    PRIMARY KEY(`id`)\n)");
        }
    };

    public static final b_2 migration50To51 = new b_2(50, 51) {
        @Override
        public void b(d_2 database) {
            database.x("ALTER TABLE stories ADD COLUMN liveUpdatesFeedId TEXT");
        }
    };

    public static final b_2 migration51To52 = new b_2(51, 52) {
        @Override
        public void b(d_2 database) {
            database.x("CREATE TABLE `LiveUpdatesEntity` (\n    `feedId` TEXT NOT NULL, \n    `json` TEXT NOT NULL, \n    `language` TEXT NOT NULL, \n    `status` TEXT NOT NULL, \n    `createdAt` INTEGER, \n    `updatedAt` INTEGER, \n    PRIMARY KEY(`feedId`)\n)");
        }
    };
}
