/*
 * Produces NotificationDao through AppModule.provideNotificationDao, fed with the GallaRoDb that
 * its provider returns.
 */
package com.gallaro.di;

import com.gallaro.db.GallaRoDb;
import com.gallaro.db.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationDao from the database. The GallaRoDb provider is called each time, so
 * the DAO depends on that provider's scoping.
 */
public final class AppModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final AppModule module;

  private final Provider<GallaRoDb> dbProvider;

  public AppModule_ProvideNotificationDaoFactory(AppModule module,
      Provider<GallaRoDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDao get() {
    return provideNotificationDao(module, dbProvider.get());
  }

  public static AppModule_ProvideNotificationDaoFactory create(AppModule module,
      Provider<GallaRoDb> dbProvider) {
    // Equivalent to the constructor; it stores the same two references without resolving anything.
    return new AppModule_ProvideNotificationDaoFactory(module, dbProvider);
  }

  /**
   * Callers already holding a GallaRoDb can call this directly and bypass the provider; the result
   * still passes the null check, which throws NullPointerException on null.
   */
  public static NotificationDao provideNotificationDao(AppModule instance, GallaRoDb db) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDao(db));
  }
}
