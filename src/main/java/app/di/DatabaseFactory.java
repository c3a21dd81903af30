/*
 * Builds a GallaRoDb from the Application that applicationProvider returns. Whether repeated calls
 * end up sharing one database is decided by the module and by whoever holds this factory.
 */
package app.di;

import android.app.Application;

import com.gallaro.db.GallaRoDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Produces GallaRoDb through AppModule.provideDatabase. Every get() calls the module again,
 * and this class keeps no instance.
 */
public final class DatabaseFactory implements Factory<GallaRoDb> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public DatabaseFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GallaRoDb get() {
    return provideDatabase(module, applicationProvider.get());
  }

  public static DatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseFactory(module, applicationProvider);
  }

  /**
   * Static, so it can be called without a factory instance; a null database from the module raises
   * a NullPointerException here.
   */
  public static GallaRoDb provideDatabase(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(application));
  }
}
