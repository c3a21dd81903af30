/*
 * Supplies a BookmarkDao on demand: get() asks dbProvider for the database and hands it to
 * AppModule.provideFavoriteDao, keeping nothing between calls.
 */
package app.di;

import app.data.BookmarkDao;
import com.gallaro.db.GallaRoDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ArticleDaoFactory implements Factory<BookmarkDao> {
  public final AppModule module;

  public final Provider<GallaRoDb> dbProvider;

  public ArticleDaoFactory(AppModule module, Provider<GallaRoDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarkDao get() {
    return provideArticleDao(module, dbProvider.get());
  }

  public static ArticleDaoFactory create(AppModule module, Provider<GallaRoDb> dbProvider) {
    return new ArticleDaoFactory(module, dbProvider);
  }

  public static BookmarkDao provideArticleDao(AppModule instance, GallaRoDb db) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // caller ever receives a null DAO from here.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteDao(db));
  }
}
