/*
 * Turns a GallaRoDb from its provider into a SavedNotificationTopicDao by calling
 * AppModule.provideSavedNotificationTopicDao and rejecting a null result. get() resolves the
 * provider and delegates to the static method, which expects an already-built database.
 */
package com.gallaro.di;

import com.gallaro.db.GallaRoDb;
import com.gallaro.db.SavedNotificationTopicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SavedNotificationTopicDao from the database. Each get() fetches the database again, so
 * whether the DAO instance is shared depends on the GallaRoDb binding.
 */
public final class AppModule_ProvideSavedNotificationTopicDaoFactory implements Factory<SavedNotificationTopicDao> {
  private final AppModule module;

  private final Provider<GallaRoDb> dbProvider;

  /**
   * The constructor only stores references; neither the module nor the provider is used until
   * get() runs.
   */
  public AppModule_ProvideSavedNotificationTopicDaoFactory(AppModule module,
      Provider<GallaRoDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SavedNotificationTopicDao get() {
    return provideSavedNotificationTopicDao(module, dbProvider.get());
  }

  public static AppModule_ProvideSavedNotificationTopicDaoFactory create(AppModule module,
      Provider<GallaRoDb> dbProvider) {
    return new AppModule_ProvideSavedNotificationTopicDaoFactory(module, dbProvider);
  }

  public static SavedNotificationTopicDao provideSavedNotificationTopicDao(AppModule instance,
      GallaRoDb db) {
    // A null DAO from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedNotificationTopicDao(db));
  }
}
