package app.story;

import androidx.annotation.NonNull;

import app.notifications.NotificationRepository;
import app.notifications.SectionRepository;
import app.notifications.StoryRepository;

public final class SettingsViewModelFactory implements gq.d_2 {
    public final gq.h_2 sectionRepositoryProvider;
    public final gq.h_2 repositoryProvider;
    public final gq.h_2 preferencesProvider;

    /**
     * Parameters arrive in the order section, preferences, notification repository.
     * preferencesProvider must supply a StoryRepository and repositoryProvider a
     * NotificationRepository, because get casts them to those types.
     */
    public SettingsViewModelFactory(@NonNull gq.h_2 sectionRepositoryProvider, @NonNull gq.h_2 preferencesProvider, @NonNull gq.h_2 repositoryProvider) {
        this.sectionRepositoryProvider = sectionRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    @NonNull
    public SectionsViewModel get() {
        // A new SectionsViewModel per call, with arguments in its constructor's order.
        return newInstance((SectionRepository)this.sectionRepositoryProvider.get(), (StoryRepository)this.preferencesProvider.get(), (NotificationRepository)this.repositoryProvider.get());
    }

    @NonNull
    public static SettingsViewModelFactory create(@NonNull gq.h_2 sectionRepositoryProvider, @NonNull gq.h_2 preferencesProvider, @NonNull gq.h_2 repositoryProvider) {
        return new SettingsViewModelFactory(sectionRepositoryProvider, preferencesProvider, repositoryProvider);
    }

    @NonNull
    public static SectionsViewModel newInstance(@NonNull SectionRepository sectionRepository, @NonNull StoryRepository preferences, @NonNull NotificationRepository notificationRepository) {
        return new SectionsViewModel(sectionRepository, preferences, notificationRepository);
    }
}
