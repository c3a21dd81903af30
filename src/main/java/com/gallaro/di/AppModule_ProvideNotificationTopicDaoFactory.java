/*
 * Provides NotificationTopicDao by feeding the GallaRoDb from its provider into
 * AppModule.provideNotificationTopicDao and then checking the result for null.
 */
package com.gallaro.di;

import com.gallaro.db.GallaRoDb;
import com.gallaro.db.NotificationTopicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives NotificationTopicDao from GallaRoDb. The database comes from the provider on every
 * get() call, and the DAO is not cached here.
 */
public final class AppModule_ProvideNotificationTopicDaoFactory implements Factory<NotificationTopicDao> {
  private final AppModule module;

  /**
   * Only a Provider is held; the database itself is looked up lazily inside get(), not at
   * construction.
   */
  private final Provider<GallaRoDb> dbProvider;

  public AppModule_ProvideNotificationTopicDaoFactory(AppModule module,
      Provider<GallaRoDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationTopicDao get() {
    return provideNotificationTopicDao(module, dbProvider.get());
  }

  public static AppModule_ProvideNotificationTopicDaoFactory create(AppModule module,
      Provider<GallaRoDb> dbProvider) {
    return new AppModule_ProvideNotificationTopicDaoFactory(module, dbProvider);
  }

  public static NotificationTopicDao provideNotificationTopicDao(AppModule instance,
      GallaRoDb db) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // consumers never receive a null DAO from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationTopicDao(db));
  }
}
