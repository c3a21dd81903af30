/*
 * Supplies a NotificationTopicDao2 on each get() by passing the database from dbProvider to
 * AppModule.provideQueueDao, with no caching in between.
 */
package app.di;

import app.data.NotificationTopicDao2;
import com.gallaro.db.GallaRoDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BookmarkDaoFactory implements Factory<NotificationTopicDao2> {
  public final AppModule module;

  public final Provider<GallaRoDb> dbProvider;

  public BookmarkDaoFactory(AppModule module, Provider<GallaRoDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationTopicDao2 get() {
    return provideBookmarkDao(module, dbProvider.get());
  }

  public static BookmarkDaoFactory create(AppModule module, Provider<GallaRoDb> dbProvider) {
    return new BookmarkDaoFactory(module, dbProvider);
  }

  public static NotificationTopicDao2 provideBookmarkDao(AppModule instance, GallaRoDb db) {
    // A null returned by the module is turned into a NullPointerException here, so callers can
    // rely on a non-null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideQueueDao(db));
  }
}
