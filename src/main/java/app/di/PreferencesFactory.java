/*
 * Supplies an ExoPlayerWrapper by passing the Application from applicationProvider to
 * AppModule.provideAudioStorage. It reads the provider again on every get() and caches nothing.
 */
package app.di;

import android.app.Application;

import app.audio.ExoPlayerWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PreferencesFactory implements Factory<ExoPlayerWrapper> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public PreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExoPlayerWrapper get() {
    return providePreferences(module, applicationProvider.get());
  }

  public static PreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new PreferencesFactory(module, applicationProvider);
  }

  /**
   * Static, so it can be called without a factory instance; a null from the module becomes a
   * NullPointerException here.
   */
  public static ExoPlayerWrapper providePreferences(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioStorage(application));
  }
}
