/*
 * Produces a SectionStoriesLoader through AppModule.provideSectionCoordinator. create keeps
 * providers for the section and story repositories, and get() draws one of each and passes them to
 * the static method, which throws NullPointerException if the module returns null. The module
 * constructs a new loader each time, so every get() gives a distinct object.
 */
package app.di;

import app.notifications.SectionRepository;
import app.notifications.StoryRepository;
import app.viewmodel.SectionStoriesLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SectionCoordinatorFactory implements Factory {
    public final AppModule module;
    public final Provider sectionRepositoryProvider;
    public final Provider storyRepositoryProvider;

    /**
     * Both providers are raw, so swapping the two arguments compiles and fails only at get() with
     * a ClassCastException.
     */
    public SectionCoordinatorFactory(AppModule module, Provider sectionRepositoryProvider, Provider storyRepositoryProvider) {
        this.module = module;
        this.sectionRepositoryProvider = sectionRepositoryProvider;
        this.storyRepositoryProvider = storyRepositoryProvider;
    }

    public static SectionCoordinatorFactory create(AppModule module, Provider sectionRepositoryProvider, Provider storyRepositoryProvider) {
        return new SectionCoordinatorFactory(module, sectionRepositoryProvider, storyRepositoryProvider);
    }

    public static SectionStoriesLoader provideSectionCoordinator(AppModule module, SectionRepository sectionRepository, StoryRepository storyRepository) {
        return (SectionStoriesLoader) Preconditions.checkNotNullFromProvides(module.provideSectionCoordinator(sectionRepository, storyRepository));
    }

    @Override
    public SectionStoriesLoader get() {
        return provideSectionCoordinator(this.module, (SectionRepository) this.sectionRepositoryProvider.get(), (StoryRepository) this.storyRepositoryProvider.get());
    }
}
