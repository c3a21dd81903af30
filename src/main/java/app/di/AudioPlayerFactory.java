/*
 * Supplies an AudioManager by reading the Application and the ArticleAudioViewModel from their
 * providers and passing both to AppModule.provideAudioPlayer.
 */
package app.di;

import android.app.Application;

import app.audio.ArticleAudioViewModel;
import com.gallaro.feature.audio.AudioManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AudioPlayerFactory implements Factory<AudioManager> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<ArticleAudioViewModel> dispatcherProvider;

  public AudioPlayerFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<ArticleAudioViewModel> dispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AudioManager get() {
    // Both providers are read on each call, so whatever each returns at that moment is used; this
    // class stores neither value.
    return provideAudioPlayer(module, applicationProvider.get(), dispatcherProvider.get());
  }

  public static AudioPlayerFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<ArticleAudioViewModel> dispatcherProvider) {
    return new AudioPlayerFactory(module, applicationProvider, dispatcherProvider);
  }

  /**
   * Static, so it can be called without a factory instance. A null from the module becomes a
   * NullPointerException here instead of reaching the caller.
   */
  public static AudioManager provideAudioPlayer(AppModule instance, Application application,
      ArticleAudioViewModel audioViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPlayer(application, audioViewModel));
  }
}
