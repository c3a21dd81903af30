/*
 * Dagger factory that builds a SectionsViewModel from three providers, each asked again on every
 * get. The field names do not match the types they supply: preferencesProvider yields the
 * StoryRepository and repositoryProvider yields the NotificationRepository.
 */
package app.story;

import androidx.annotation.NonNull;

import app.notifications.NotificationRepository;
import app.notifications.SectionRepository;
import app.notifications.StoryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsViewModelFactory implements Factory {
    public final Provider sectionRepositoryProvider;
    public final Provider repositoryProvider;
    public final Provider preferencesProvider;

    /**
     * The parameter order is section, preferences, repository, while the fields are declared
     * section, repository, preferences. Callers must follow the parameter order, as create does.
     */
    public SettingsViewModelFactory(@NonNull Provider sectionRepositoryProvider, @NonNull Provider preferencesProvider, @NonNull Provider repositoryProvider) {
        this.sectionRepositoryProvider = sectionRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    @NonNull
    public SectionsViewModel get() {
        // Each provider result is cast to the type newInstance expects, so a provider wired to the
        // wrong type fails here with a ClassCastException.
        return newInstance((SectionRepository)this.sectionRepositoryProvider.get(), (StoryRepository)this.preferencesProvider.get(), (NotificationRepository)this.repositoryProvider.get());
    }

    @NonNull
    public static SettingsViewModelFactory create(@NonNull Provider sectionRepositoryProvider, @NonNull Provider preferencesProvider, @NonNull Provider repositoryProvider) {
        return new SettingsViewModelFactory(sectionRepositoryProvider, preferencesProvider, repositoryProvider);
    }

    @NonNull
    public static SectionsViewModel newInstance(@NonNull SectionRepository sectionRepository, @NonNull StoryRepository preferences, @NonNull NotificationRepository notificationRepository) {
        return new SectionsViewModel(sectionRepository, preferences, notificationRepository);
    }
}
