package app.story;

import app.notifications.StoryRepository;

/**
 * Creates a new StoryViewModel on every get. The provider must yield a StoryRepository.
 */
public final class StoryViewModelFactory implements gq.Factory {

    public final gq.Provider repositoryProvider;

    public StoryViewModelFactory(gq.Provider provider) {
        this.repositoryProvider = provider;
    }

    public static StoryViewModelFactory create(gq.Provider provider) {
        return new StoryViewModelFactory(provider);
    }

    public static StoryViewModel newInstance(StoryRepository storyRepository) {
        return new StoryViewModel(storyRepository);
    }

    @Override
    public StoryViewModel get() {
        return newInstance((StoryRepository) this.repositoryProvider.get());
    }
}
