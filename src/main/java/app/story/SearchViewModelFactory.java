/*
 * Builds a new SearchViewModel on every get() from three providers. They are given positionally:
 * the search repository first, then the story repository, then the Application. create and
 * newInstance must receive them in that same order.
 */
package app.story;

import android.app.Application;

import app.notifications.SearchRepository;
import app.notifications.StoryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory {
    public final Provider applicationProvider;
    public final Provider repositoryProvider;
    public final Provider storyRepositoryProvider;

    /**
     * Each provider is cast to its expected type in get(), so passing them in another order fails
     * there with a ClassCastException.
     */
    public SearchViewModelFactory(Provider provider, Provider provider2, Provider provider3) {
        super();
        this.repositoryProvider = provider;
        this.storyRepositoryProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static SearchViewModelFactory create(Provider provider, Provider provider2, Provider provider3) {
        SearchViewModelFactory factory = new SearchViewModelFactory(provider, provider2, provider3);
        return factory;
    }

    public static app.story.SearchViewModel newInstance(SearchRepository searchRepository, StoryRepository storyRepository2, android.app.Application application3) {
        SearchViewModel viewModel = new SearchViewModel(searchRepository, storyRepository2, application3);
        return viewModel;
    }

    @Override
    public app.story.SearchViewModel get() {
        SearchRepository searchRepository = (SearchRepository) this.repositoryProvider.get();
        StoryRepository storyRepository2 = (StoryRepository) this.storyRepositoryProvider.get();
        // Each provider is asked once per call, the Application last, so every view model gets
        // freshly provided dependencies.
        return SearchViewModelFactory.newInstance(searchRepository, storyRepository2, (Application) this.applicationProvider.get());
    }
}
