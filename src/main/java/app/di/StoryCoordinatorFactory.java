/*
 * Produces a StoryDownloader through AppModule.provideStoryCoordinator. get() draws a
 * StoryRepository and the Application from the providers given to create, and the static method
 * passes them to the module, which builds a new downloader each time. A null result from the
 * module makes the static method throw NullPointerException.
 */
package app.di;

import android.app.Application;
import app.notifications.StoryRepository;
import app.viewmodel.StoryDownloader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StoryCoordinatorFactory implements Factory {
    public final Provider applicationProvider;
    public final Provider storyRepositoryProvider;
    public final AppModule module;

    /**
     * Fields are declared in a different order than these parameters. The providers are raw, so
     * passing them swapped fails only at get() with a ClassCastException.
     */
    public StoryCoordinatorFactory(AppModule module, Provider storyRepositoryProvider, Provider applicationProvider) {
        this.module = module;
        this.storyRepositoryProvider = storyRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static StoryCoordinatorFactory create(AppModule module, Provider storyRepositoryProvider, Provider applicationProvider) {
        return new StoryCoordinatorFactory(module, storyRepositoryProvider, applicationProvider);
    }

    public static StoryDownloader provideStoryCoordinator(AppModule module, StoryRepository storyRepository, Application application) {
        return (StoryDownloader) Preconditions.checkNotNullFromProvides(module.provideStoryCoordinator(storyRepository, application));
    }

    @Override
    public StoryDownloader get() {
        return provideStoryCoordinator(this.module, (StoryRepository) this.storyRepositoryProvider.get(), (Application) this.applicationProvider.get());
    }
}
