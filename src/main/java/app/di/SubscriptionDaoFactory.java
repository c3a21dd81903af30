/*
 * Supplies a NotificationDao on each get() by passing the database from dbProvider to
 * AppModule.provideSubscriptionDao, with no caching in between.
 */
package app.di;

import app.data.NotificationDao;
import com.gallaro.db.GallaRoDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SubscriptionDaoFactory implements Factory<NotificationDao> {
  public final AppModule module;

  public final Provider<GallaRoDb> dbProvider;

  public SubscriptionDaoFactory(AppModule module, Provider<GallaRoDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDao get() {
    return provideSubscriptionDao(module, dbProvider.get());
  }

  public static SubscriptionDaoFactory create(AppModule module, Provider<GallaRoDb> dbProvider) {
    return new SubscriptionDaoFactory(module, dbProvider);
  }

  public static NotificationDao provideSubscriptionDao(AppModule instance, GallaRoDb db) {
    // A null returned by the module is turned into a NullPointerException here, so callers can
    // rely on a non-null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionDao(db));
  }
}
