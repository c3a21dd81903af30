/*
 * Dagger module supplying app-wide singletons: the Application as Context, one Room database, each
 * DAO taken from that database, and two app services built from repositories. It includes
 * NetworkModule, so a component that installs it also gets the HTTP bindings. Every DAO provider
 * depends on provideDb, so all of them share one database instance.
 */
package com.gallaro.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.gallaro.app.AppCacheUpdater
import com.gallaro.app.AppLifecycleObserver
import com.gallaro.db.BreakingNewsDao
import com.gallaro.db.GallaRoDb
import com.gallaro.db.NotificationDao
import com.gallaro.db.NotificationTopicDao
import com.gallaro.db.SavedNotificationTopicDao
import com.gallaro.db.SectionDao
import com.gallaro.db.StoryDao
import com.gallaro.repository.BreakingNewsRepository
import com.gallaro.repository.NotificationRepository
import com.gallaro.repository.SectionRepository
import com.gallaro.repository.StoryRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [NetworkModule::class])
class AppModule {
    @Provides
    @Singleton
    fun provideContext(application: Application): Context {
        return application
    }

    @Provides
    @Singleton
    fun provideDb(context: Application): GallaRoDb {
        // On a version change, Room runs the registered migrations in sequence, for instance 30 to
        // 31, then 31 to 32 and so on. No destructive fallback is set, so opening fails with
        // IllegalStateException when the stored version has no unbroken path to the current
        // schema; each new schema version needs its migration added here. Main-thread queries are
        // not enabled, so the DAOs' synchronous methods must be called off the main thread.
        return Room
                .databaseBuilder(context, GallaRoDb::class.java, "dn.db")
                .addMigrations(
                        GallaRoDb.MIGRATION_28_29,
                        GallaRoDb.MIGRATION_29_30,
                        GallaRoDb.MIGRATION_30_31,
                        GallaRoDb.MIGRATION_31_32,
                        GallaRoDb.MIGRATION_32_33,
                        GallaRoDb.MIGRATION_33_34,
                        GallaRoDb.MIGRATION_34_35,
                        GallaRoDb.MIGRATION_35_36
                )
                .build()
    }

    @Provides
    @Singleton
    fun provideStoryDao(db: GallaRoDb): StoryDao {
        return db.storyDao()
    }

    @Provides
    @Singleton
    fun provideSectionDao(db: GallaRoDb): SectionDao {
        return db.sectionDao()
    }

    @Provides
    @Singleton
    fun provideNotificationDao(db: GallaRoDb): NotificationDao {
        return db.notificationDao()
    }

    @Provides
    @Singleton
    fun provideNotificationTopicDao(db: GallaRoDb): NotificationTopicDao {
        return db.notificationTopicDao()
    }

    @Provides
    @Singleton
    fun provideSavedNotificationTopicDao(db: GallaRoDb): SavedNotificationTopicDao {
        return db.savedNotificationTopicDao()
    }

    @Provides
    @Singleton
    fun provideBreakingNewsDao(db: GallaRoDb): BreakingNewsDao {
        return db.breakingNewsDao()
    }

    @Provides
    @Singleton
    fun provideAppLifecycleObserver(notificationRepo: NotificationRepository,
                                    sectionRepository: SectionRepository,
                                    storyRepository: StoryRepository,
                                    breakingNewsRepository: BreakingNewsRepository,
                                    context: Application): AppLifecycleObserver {
        // Built here by hand, so a new constructor parameter has to be threaded through this
        // provider as well.
        return AppLifecycleObserver(notificationRepo, sectionRepository, storyRepository, breakingNewsRepository, context)
    }

    @Provides
    @Singleton
    fun provideAppCacheUpdater(sectionRepository: SectionRepository,
                               storyRepository: StoryRepository): AppCacheUpdater {
        return AppCacheUpdater(sectionRepository, storyRepository)
    }
}
