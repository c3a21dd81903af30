package app.audio;

import com.gallaro.api.ArcService;

import gq.d_2;
import gq.h_2;

/**
 * get() returns a new AudioFeedbackRepository on each call; the provider must yield an ArcService,
 * or the cast throws.
 */
public final class ArticleAudioPlayerFactory implements d_2 {
    public final h_2 arcServiceProvider;

    public ArticleAudioPlayerFactory(h_2 arcServiceProvider) {
        this.arcServiceProvider = arcServiceProvider;
    }

    public static ArticleAudioPlayerFactory create(h_2 arcServiceProvider) {
        return new ArticleAudioPlayerFactory(arcServiceProvider);
    }

    public static AudioFeedbackRepository newInstance(ArcService arcService) {
        return new AudioFeedbackRepository(arcService);
    }

    @Override
    public AudioFeedbackRepository get() {
        return newInstance((ArcService) this.arcServiceProvider.get());
    }
}
