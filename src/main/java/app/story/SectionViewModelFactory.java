package app.story;

import androidx.annotation.NonNull;
import androidx.lifecycle.l0_2;

import app.notifications.AuthorRepository;

/**
 * Produces UserDetailViewModel instances. The saved state handle is passed with each call, while
 * the AuthorRepository comes from the provider each time.
 */
public final class SectionViewModelFactory {
    public final gq.h_2 repositoryProvider;

    public SectionViewModelFactory(@NonNull gq.h_2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @NonNull
    public final UserDetailViewModel get(@NonNull l0_2 savedStateHandle) {
        return newInstance((AuthorRepository) this.repositoryProvider.get(), savedStateHandle);
    }

    @NonNull
    public static SectionViewModelFactory create(@NonNull gq.h_2 repositoryProvider) {
        return new SectionViewModelFactory(repositoryProvider);
    }

    @NonNull
    public static UserDetailViewModel newInstance(@NonNull AuthorRepository repository, @NonNull l0_2 savedStateHandle) {
        return new UserDetailViewModel(repository, savedStateHandle);
    }
}
