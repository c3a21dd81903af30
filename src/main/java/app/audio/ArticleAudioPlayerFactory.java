/*
 * Dagger factory whose get() builds a new AudioFeedbackRepository on every call, each time asking
 * arcServiceProvider for an ArcService.
 */
package app.audio;

import com.gallaro.api.ArcService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleAudioPlayerFactory implements Factory {
    public final Provider arcServiceProvider;

    public ArticleAudioPlayerFactory(Provider arcServiceProvider) {
        this.arcServiceProvider = arcServiceProvider;
    }

    public static ArticleAudioPlayerFactory create(Provider arcServiceProvider) {
        return new ArticleAudioPlayerFactory(arcServiceProvider);
    }

    /**
     * Lets callers build the repository straight from an ArcService, without a provider; get()
     * delegates here.
     */
    public static AudioFeedbackRepository newInstance(ArcService arcService) {
        return new AudioFeedbackRepository(arcService);
    }

    @Override
    public AudioFeedbackRepository get() {
        return newInstance((ArcService) this.arcServiceProvider.get());
    }
}
