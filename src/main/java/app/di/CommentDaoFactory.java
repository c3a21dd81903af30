/*
 * Supplies a NotificationTopicDao on each get() by passing the database from dbProvider to
 * AppModule.provideRecentDao, without keeping any result.
 */
package app.di;

import app.data.NotificationTopicDao;
import com.gallaro.db.GallaRoDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommentDaoFactory implements Factory<NotificationTopicDao> {
  public final AppModule module;

  public final Provider<GallaRoDb> dbProvider;

  public CommentDaoFactory(AppModule module, Provider<GallaRoDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationTopicDao get() {
    return provideCommentDao(module, dbProvider.get());
  }

  public static CommentDaoFactory create(AppModule module, Provider<GallaRoDb> dbProvider) {
    return new CommentDaoFactory(module, dbProvider);
  }

  public static NotificationTopicDao provideCommentDao(AppModule instance, GallaRoDb db) {
    // A null returned by the module is turned into a NullPointerException here, so callers can
    // rely on a non-null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentDao(db));
  }
}
