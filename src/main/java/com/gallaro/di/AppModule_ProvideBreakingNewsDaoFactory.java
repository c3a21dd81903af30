/*
 * Hands out BreakingNewsDao by resolving GallaRoDb and passing it to
 * AppModule.provideBreakingNewsDao; get() does the provider lookup and the static method does the
 * module call plus a null check.
 */
package com.gallaro.di;

import com.gallaro.db.BreakingNewsDao;
import com.gallaro.db.GallaRoDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives BreakingNewsDao from the database. The DAO is only as shared as the GallaRoDb
 * instance that the provider hands back.
 */
public final class AppModule_ProvideBreakingNewsDaoFactory implements Factory<BreakingNewsDao> {
  private final AppModule module;

  private final Provider<GallaRoDb> dbProvider;

  public AppModule_ProvideBreakingNewsDaoFactory(AppModule module,
      Provider<GallaRoDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BreakingNewsDao get() {
    // The database is resolved before the module is called, so an exception while building it ends
    // get() without reaching provideBreakingNewsDao.
    return provideBreakingNewsDao(module, dbProvider.get());
  }

  public static AppModule_ProvideBreakingNewsDaoFactory create(AppModule module,
      Provider<GallaRoDb> dbProvider) {
    return new AppModule_ProvideBreakingNewsDaoFactory(module, dbProvider);
  }

  public static BreakingNewsDao provideBreakingNewsDao(AppModule instance, GallaRoDb db) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBreakingNewsDao(db));
  }
}
