/*
 * Supplies an AuthorDao on each get() by passing the database from dbProvider to
 * AppModule.provideEpisodeDao, keeping nothing between calls.
 */
package app.di;

import app.data.AuthorDao;
import com.gallaro.db.GallaRoDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContentDaoFactory implements Factory<AuthorDao> {
  public final AppModule module;

  public final Provider<GallaRoDb> dbProvider;

  public ContentDaoFactory(AppModule module, Provider<GallaRoDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AuthorDao get() {
    return provideContentDao(module, dbProvider.get());
  }

  public static ContentDaoFactory create(AppModule module, Provider<GallaRoDb> dbProvider) {
    return new ContentDaoFactory(module, dbProvider);
  }

  public static AuthorDao provideContentDao(AppModule instance, GallaRoDb db) {
    // A null returned by the module is turned into a NullPointerException here, so callers can
    // rely on a non-null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideEpisodeDao(db));
  }
}
