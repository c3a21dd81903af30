/*
 * Supplies a DownloadDao on each get() by passing the database from dbProvider to
 * AppModule.provideDownloadDao, keeping nothing between calls.
 */
package app.di;

import app.downloads.DownloadDao;
import com.gallaro.db.GallaRoDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SyncDaoFactory implements Factory<DownloadDao> {
  public final AppModule module;

  public final Provider<GallaRoDb> dbProvider;

  public SyncDaoFactory(AppModule module, Provider<GallaRoDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DownloadDao get() {
    return provideSyncDao(module, dbProvider.get());
  }

  public static SyncDaoFactory create(AppModule module, Provider<GallaRoDb> dbProvider) {
    return new SyncDaoFactory(module, dbProvider);
  }

  public static DownloadDao provideSyncDao(AppModule instance, GallaRoDb db) {
    // A null returned by the module is turned into a NullPointerException here, so callers can
    // rely on a non-null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadDao(db));
  }
}
