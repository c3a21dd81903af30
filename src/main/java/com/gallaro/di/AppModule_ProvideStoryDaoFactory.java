/*
 * Yields StoryDao by resolving GallaRoDb through its provider and passing it to
 * AppModule.provideStoryDao; nothing is cached, so each get() resolves the database and calls the
 * module again.
 */
package com.gallaro.di;

import com.gallaro.db.GallaRoDb;
import com.gallaro.db.StoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStoryDaoFactory implements Factory<StoryDao> {
    private final AppModule module;

    private final Provider<GallaRoDb> dbProvider;

    public AppModule_ProvideStoryDaoFactory(AppModule module, Provider<GallaRoDb> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public StoryDao get() {
        return provideStoryDao(module, dbProvider.get());
    }

    public static AppModule_ProvideStoryDaoFactory create(AppModule module,
            Provider<GallaRoDb> dbProvider) {
        return new AppModule_ProvideStoryDaoFactory(module, dbProvider);
    }

    public static StoryDao provideStoryDao(AppModule instance, GallaRoDb db) {
        // A null from the module method becomes a NullPointerException here rather than an
        // injected null.
        return Preconditions.checkNotNullFromProvides(instance.provideStoryDao(db));
    }
}
