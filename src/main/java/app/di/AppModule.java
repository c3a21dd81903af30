/*
 * Builds the app-level objects that the factory classes in this package request. provideDatabase
 * sets up the Room database, the DAO methods pass through accessors of whatever database they are
 * handed, and the rest construct coordinators and audio objects from repositories and the
 * Application. The class holds no fields, so every call builds or fetches afresh, and any sharing
 * depends on how callers keep the results.
 */
package app.di;

import android.app.Application;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import app.audio.ArticleAudioViewModel;
import app.audio.AudioAnalyticsTracker;
import app.audio.ExoPlayerWrapper;
import app.data.AuthorDao;
import app.data.BookmarkDao;
import app.data.NotificationDao;
import app.data.NotificationTopicDao;
import app.data.NotificationTopicDao2;
import app.data.SectionQueries;
import app.data.TopicRepository;
import app.downloads.DownloadDao;
import app.notifications.NotificationRepository;
import app.notifications.SectionRepository;
import app.notifications.StoryRepository;
import app.piano.PianoRepository;
import app.viewmodel.AppLifecycleObserver;
import app.viewmodel.SectionStoriesLoader;
import app.viewmodel.StoryDownloader;
import com.gallaro.db.GallaRoDb;
import com.gallaro.feature.audio.AudioManager;
import com.gallaro.feature.piano.PianoController;

public final class AppModule {
    /**
     * DAO methods only delegate to the database passed in, so all DAOs share whichever
     * GallaRoDb the graph supplies.
     */
    public final BookmarkDao provideFavoriteDao(GallaRoDb db) {
        return db.bookmarkDao();
    }

    /**
     * Makes a new tracker on each call around the AudioManager passed in, so two calls with one
     * manager give two trackers sharing it.
     */
    public final AudioAnalyticsTracker providePlaybackManager(AudioManager audioPlayerManager) {
        return new AudioAnalyticsTracker(audioPlayerManager);
    }

    public final AuthorDao provideEpisodeDao(GallaRoDb db) {
        return db.authorDao();
    }

    /**
     * FeedDaoFactory calls this and exposes the database's topicRepository accessor as a
     * TopicRepository.
     */
    public final TopicRepository provideHistoryDao(GallaRoDb db) {
        return db.topicRepository();
    }

    public final NotificationDao provideSubscriptionDao(GallaRoDb db) {
        return db.notificationDao();
    }

    public final NotificationTopicDao provideRecentDao(GallaRoDb db) {
        return db.notificationTopicDao();
    }

    public final NotificationTopicDao2 provideQueueDao(GallaRoDb db) {
        return db.notificationTopicDao2();
    }

    public final SectionQueries provideUserDao(GallaRoDb db) {
        return db.sectionQueries();
    }

    public final DownloadDao provideDownloadDao(GallaRoDb db) {
        return db.downloadDao();
    }

    /**
     * Room opens the file named here lazily, on first database access, and creates it when absent;
     * a different name would point every install at a new, empty file.
     */
    public final GallaRoDb provideDatabase(Application context) {
        RoomDatabase.Builder<GallaRoDb> builder = Room.databaseBuilder(context, GallaRoDb.class, "dn.db");
        GallaRoDb.Companion companion = GallaRoDb.Companion;
        // Registers twenty-four one-step migrations from schema 28 up to 52, which Room chains, so
        // a device at version 35 runs 35_36, then 36_37, and so on in order. No fallback is set
        // here, so an install older than 28 finds no path and Room throws on open. Each new schema
        // version needs its step appended to this list.
        return builder.addMigrations(companion.getMIGRATION_28_29(), companion.getMIGRATION_29_30(), companion.getMIGRATION_30_31(), companion.getMIGRATION_31_32(), companion.getMIGRATION_32_33(), companion.getMIGRATION_33_34(), companion.getMIGRATION_34_35(), companion.getMIGRATION_35_36(), companion.getMIGRATION_36_37(), companion.getMIGRATION_37_38(), companion.getMIGRATION_38_39(), companion.getMIGRATION_39_40(), companion.getMIGRATION_40_41(), companion.getMIGRATION_41_42(), companion.getMIGRATION_42_43(), companion.getMIGRATION_43_44(), companion.getMIGRATION_44_45(), companion.getMIGRATION_45_46(), companion.getMIGRATION_46_47(), companion.getMIGRATION_47_48(), companion.getMIGRATION_48_49(), companion.getMIGRATION_49_50(), companion.getMIGRATION_50_51(), companion.getMIGRATION_51_52()).build();
    }

    public final PianoController providePianoPlayer(PianoRepository pianoRepository, Application context) {
        return new PianoController(pianoRepository, context);
    }

    public final StoryDownloader provideStoryCoordinator(StoryRepository storyRepository, Application context) {
        return new StoryDownloader(storyRepository, context);
    }

    public final SectionStoriesLoader provideSectionCoordinator(SectionRepository sectionRepository, StoryRepository storyRepository) {
        return new SectionStoriesLoader(sectionRepository, storyRepository);
    }

    public final AppLifecycleObserver provideNotificationCoordinator(NotificationRepository notificationRepo, SectionRepository sectionRepository, StoryRepository storyRepository, Application context) {
        return new AppLifecycleObserver(notificationRepo, sectionRepository, storyRepository, context);
    }

    public final ExoPlayerWrapper provideAudioStorage(Application context) {
        return new ExoPlayerWrapper(context);
    }

    /**
     * The AudioManager constructor takes the view model first and the Application second, the
     * reverse of this method's parameter order.
     */
    public final AudioManager provideAudioPlayer(Application context, ArticleAudioViewModel audioRepository) {
        return new AudioManager(audioRepository, context);
    }
}
