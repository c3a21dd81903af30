/*
 * Supplies SectionDao: get() resolves GallaRoDb from its provider, and the static
 * provideSectionDao passes it to AppModule.provideSectionDao and null-checks the result.
 */
package com.gallaro.di;

import com.gallaro.db.GallaRoDb;
import com.gallaro.db.SectionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives SectionDao from GallaRoDb. The database is requested from the provider on each call,
 * and this class holds no instance.
 */
public final class AppModule_ProvideSectionDaoFactory implements Factory<SectionDao> {
  private final AppModule module;

  private final Provider<GallaRoDb> dbProvider;

  public AppModule_ProvideSectionDaoFactory(AppModule module, Provider<GallaRoDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SectionDao get() {
    // One database lookup per call; if the provider throws, the module method is never reached.
    return provideSectionDao(module, dbProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves nothing.
   */
  public static AppModule_ProvideSectionDaoFactory create(AppModule module,
      Provider<GallaRoDb> dbProvider) {
    return new AppModule_ProvideSectionDaoFactory(module, dbProvider);
  }

  public static SectionDao provideSectionDao(AppModule instance, GallaRoDb db) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSectionDao(db));
  }
}
