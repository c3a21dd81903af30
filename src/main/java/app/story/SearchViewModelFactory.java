package app.story;

import android.app.Application;

import app.notifications.SearchRepository;
import app.notifications.StoryRepository;

/**
 * Each get call reads all three providers and builds a new SearchViewModel.
 */
public final class SearchViewModelFactory implements gq.d_2 {
    public final gq.h_2 applicationProvider;
    public final gq.h_2 repositoryProvider;
    public final gq.h_2 storyRepositoryProvider;

    /**
     * The argument order is search repository, story repository, then application. create and the
     * generated callers must keep it.
     */
    public SearchViewModelFactory(gq.h_2 provider, gq.h_2 provider2, gq.h_2 provider3) {
        super();
        this.repositoryProvider = provider;
        this.storyRepositoryProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static SearchViewModelFactory create(gq.h_2 provider, gq.h_2 provider2, gq.h_2 provider3) {
        SearchViewModelFactory factory = new SearchViewModelFactory(provider, provider2, provider3);
        return factory;
    }

    /**
     * This gives a single construction point shared by get and any caller that already holds the
     * dependencies.
     */
    public static app.story.SearchViewModel newInstance(SearchRepository searchRepository, StoryRepository storyRepository2, android.app.Application application3) {
        SearchViewModel viewModel = new SearchViewModel(searchRepository, storyRepository2, application3);
        return viewModel;
    }

    @Override
    public app.story.SearchViewModel get() {
        SearchRepository searchRepository = (SearchRepository) this.repositoryProvider.get();
        StoryRepository storyRepository2 = (StoryRepository) this.storyRepositoryProvider.get();
        return SearchViewModelFactory.newInstance(searchRepository, storyRepository2, (Application) this.applicationProvider.get());
    }
}
