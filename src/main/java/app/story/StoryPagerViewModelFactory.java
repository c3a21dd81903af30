package app.story;

import android.app.Application;

import app.notifications.NotificationRepository;
import app.notifications.ObitRepository;
import app.notifications.SectionRepository;
import app.notifications.StoryRepository;

/**
 * Builds a StoryListViewModel. The field names do not match what each must supply:
 * settingsProvider an ObitRepository, pianoProvider a NotificationRepository, configProvider a
 * SectionRepository.
 */
public final class StoryPagerViewModelFactory implements gq.Factory {
    public final gq.Provider repositoryProvider;
    public final gq.Provider settingsProvider;
    public final gq.Provider pianoProvider;
    public final gq.Provider configProvider;
    public final gq.Provider applicationProvider;

    public StoryPagerViewModelFactory(gq.Provider repositoryProvider,
                                      gq.Provider settingsProvider,
                                      gq.Provider pianoProvider,
                                      gq.Provider configProvider,
                                      gq.Provider applicationProvider
                                      ) {

        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.pianoProvider = pianoProvider;
        this.configProvider = configProvider;
        this.applicationProvider = applicationProvider;
    }

    public static StoryPagerViewModelFactory create(
            gq.Provider repositoryProvider,
            gq.Provider settingsProvider,
            gq.Provider pianoProvider,
            gq.Provider configProvider,
            gq.Provider applicationProvider
            ) {

        return new StoryPagerViewModelFactory(
                repositoryProvider,
                settingsProvider,
                pianoProvider,
                configProvider,
                applicationProvider);
    }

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
        // The argument order here must match the constructor order exactly. A provider of the
        // wrong type fails with a ClassCastException when get is called.
        return newInstance(
                (StoryRepository)this.repositoryProvider.get(),
                (ObitRepository)this.settingsProvider.get(),
                (NotificationRepository)this.pianoProvider.get(),
                (SectionRepository)this.configProvider.get(),
                (Application)this.applicationProvider.get());
    }
}
