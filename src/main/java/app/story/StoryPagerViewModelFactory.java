/*
 * Builds StoryListViewModel instances from five providers. The constructor and create() keep the
 * providers. get() resolves each one, casts it to the type at the same position in newInstance and
 * constructs a new view model, so every call yields a distinct instance built from what the
 * providers supply at that moment.
 */
package app.story;

import android.app.Application;

import app.notifications.NotificationRepository;
import app.notifications.ObitRepository;
import app.notifications.SectionRepository;
import app.notifications.StoryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoryPagerViewModelFactory implements Factory {
    public final Provider repositoryProvider;
    public final Provider settingsProvider;
    public final Provider pianoProvider;
    public final Provider configProvider;
    public final Provider applicationProvider;

    /**
     * By position, repositoryProvider must yield a StoryRepository, settingsProvider an
     * ObitRepository, pianoProvider a NotificationRepository, configProvider a SectionRepository
     * and applicationProvider the Application.
     */
    public StoryPagerViewModelFactory(Provider repositoryProvider,
                                      Provider settingsProvider,
                                      Provider pianoProvider,
                                      Provider configProvider,
                                      Provider applicationProvider
                                      ) {

        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.pianoProvider = pianoProvider;
        this.configProvider = configProvider;
        this.applicationProvider = applicationProvider;
    }

    public static StoryPagerViewModelFactory create(
            Provider repositoryProvider,
            Provider settingsProvider,
            Provider pianoProvider,
            Provider configProvider,
            Provider applicationProvider
            ) {

        return new StoryPagerViewModelFactory(
                repositoryProvider,
                settingsProvider,
                pianoProvider,
                configProvider,
                applicationProvider);
    }

    /**
     * Arguments go to the StoryListViewModel constructor unchanged and in this order, so callers
     * can skip the providers when they already hold the dependencies.
     */
    public static StoryListViewModel newInstance(
            StoryRepository repository,
            ObitRepository settingsRepository,
            NotificationRepository pianoConfig,
            SectionRepository sectionRepository,
            Application application) {

        return new StoryListViewModel(
                repository,
                settingsRepository,
                pianoConfig,
                sectionRepository,
                application);

    }

    @Override
    public StoryListViewModel get() {
        // A provider that supplies the wrong type fails here with ClassCastException, not when the
        // factory is created.
        return newInstance(
                (StoryRepository)this.repositoryProvider.get(),
                (ObitRepository)this.settingsProvider.get(),
                (NotificationRepository)this.pianoProvider.get(),
                (SectionRepository)this.configProvider.get(),
                (Application)this.applicationProvider.get());
    }
}
