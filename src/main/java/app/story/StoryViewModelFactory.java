/*
 * Creates a new StoryViewModel from the StoryRepository provider on each get(). Each instance
 * subscribes in its constructor and starts a fetch for the relay's initial empty id.
 */
package app.story;

import app.notifications.StoryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoryViewModelFactory implements Factory {

    public final Provider repositoryProvider;

    public StoryViewModelFactory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static StoryViewModelFactory create(Provider provider) {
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
