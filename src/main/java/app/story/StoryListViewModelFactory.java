/*
 * Supplies StoryDetailViewModel instances for dependency injection. The constructor and create()
 * only store the providers, so nothing is resolved until get(). Each get() then resolves all five
 * providers, casts each to the type newInstance expects and builds a new view model.
 */
package app.story;

import android.app.Application;

import app.audio.ExoPlayerWrapper;
import app.notifications.CommentRepository;
import app.notifications.NotificationRepository;
import app.notifications.StoryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a StoryDetailViewModel. The providers are positional and their names mislead: settingsProvider
 * must supply a NotificationRepository, pagerProvider an ExoPlayerWrapper and configProvider a
 * CommentRepository.
 */
public final class StoryListViewModelFactory implements Factory {
    public final Provider repositoryProvider;
    public final Provider settingsProvider;
    public final Provider pagerProvider;
    public final Provider configProvider;
    public final Provider applicationProvider;

    /**
     * Providers are stored strictly by position: the first must yield a StoryRepository and the
     * fifth an Application. Swapping any two arguments compiles but fails later at the casts in
     * get().
     */
    public StoryListViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.repositoryProvider = provider;
        this.settingsProvider = provider2;
        this.pagerProvider = provider3;
        this.configProvider = provider4;
        this.applicationProvider = provider5;
    }

    public static StoryListViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new StoryListViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static StoryDetailViewModel newInstance(StoryRepository storyRepository, NotificationRepository notificationRepository, ExoPlayerWrapper exoPlayerWrapper, CommentRepository commentRepository, Application application) {
        return new StoryDetailViewModel(storyRepository, notificationRepository, exoPlayerWrapper, commentRepository, application);
    }

    @Override
    public StoryDetailViewModel get() {
        // A ClassCastException here points to a provider in the wrong slot. newInstance can be
        // called directly when the five dependencies are already at hand.
        return newInstance((StoryRepository) this.repositoryProvider.get(), (NotificationRepository) this.settingsProvider.get(), (ExoPlayerWrapper) this.pagerProvider.get(), (CommentRepository) this.configProvider.get(), (Application) this.applicationProvider.get());
    }
}
