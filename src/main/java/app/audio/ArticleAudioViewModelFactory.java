package app.audio;

import app.data.BookmarkDao;

import gq.d_2;
import gq.h_2;

/**
 * Builds a new ArticleAudioViewModel on every get(); nothing is cached here.
 */
public final class ArticleAudioViewModelFactory implements d_2 {
    public final h_2 provider1;
    public final h_2 provider2;

    public ArticleAudioViewModelFactory(h_2 firstProvider, h_2 secondProvider) {
        this.provider1 = firstProvider;
        this.provider2 = secondProvider;
    }

    public static ArticleAudioViewModelFactory create(h_2 firstProvider, h_2 secondProvider) {
        return new ArticleAudioViewModelFactory(firstProvider, secondProvider);
    }

    public static ArticleAudioViewModel newInstance(BookmarkDao bookmarkDao, AudioFeedbackRepository audioFeedbackRepository) {
        return new ArticleAudioViewModel(bookmarkDao, audioFeedbackRepository);
    }

    @Override
    public ArticleAudioViewModel get() {
        // Provider order matters: provider1 must yield a BookmarkDao and provider2 an
        // AudioFeedbackRepository, or these casts throw ClassCastException.
        return newInstance((BookmarkDao) this.provider1.get(), (AudioFeedbackRepository) this.provider2.get());
    }
}
