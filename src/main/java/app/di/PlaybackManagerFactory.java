/*
 * Yields an AudioAnalyticsTracker through AppModule.providePlaybackManager: get() draws an
 * AudioManager from the stored provider, and the static method calls the module, which wraps it in
 * a new tracker.
 */
package app.di;

import app.audio.AudioAnalyticsTracker;
import com.gallaro.feature.audio.AudioManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackManagerFactory implements Factory {
    public final AppModule module;
    public final Provider audioPlayerProvider;

    public PlaybackManagerFactory(AppModule module, Provider audioPlayerProvider) {
        this.module = module;
        this.audioPlayerProvider = audioPlayerProvider;
    }

    public static PlaybackManagerFactory create(AppModule module, Provider audioPlayerProvider) {
        return new PlaybackManagerFactory(module, audioPlayerProvider);
    }

    public static AudioAnalyticsTracker providePlaybackManager(AppModule module, AudioManager audioManager) {
        return (AudioAnalyticsTracker) Preconditions.checkNotNullFromProvides(module.providePlaybackManager(audioManager));
    }

    @Override
    public AudioAnalyticsTracker get() {
        // The module constructs a tracker per call, so two get() calls return two trackers, even
        // around the same AudioManager.
        return providePlaybackManager(this.module, (AudioManager) this.audioPlayerProvider.get());
    }
}
