/*
 * Dagger factory for ArticleAudioViewModel. Each get() asks provider1 for a BookmarkDao and
 * provider2 for an AudioFeedbackRepository, in that order, and hands both to newInstance, so every
 * call returns a new view model.
 */
package app.audio;

import app.data.BookmarkDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleAudioViewModelFactory implements Factory {
    /**
     * Must supply a BookmarkDao; get() casts its result, so a provider of any other type fails
     * there with ClassCastException.
     */
    public final Provider provider1;
    /**
     * Must supply an AudioFeedbackRepository, cast the same way in get().
     */
    public final Provider provider2;

    public ArticleAudioViewModelFactory(Provider firstProvider, Provider secondProvider) {
        this.provider1 = firstProvider;
        this.provider2 = secondProvider;
    }

    public static ArticleAudioViewModelFactory create(Provider firstProvider, Provider secondProvider) {
        return new ArticleAudioViewModelFactory(firstProvider, secondProvider);
    }

    public static ArticleAudioViewModel newInstance(BookmarkDao bookmarkDao, AudioFeedbackRepository audioFeedbackRepository) {
        return new ArticleAudioViewModel(bookmarkDao, audioFeedbackRepository);
    }

    @Override
    public ArticleAudioViewModel get() {
        return newInstance((BookmarkDao) this.provider1.get(), (AudioFeedbackRepository) this.provider2.get());
    }
}
