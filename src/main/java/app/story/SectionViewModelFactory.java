/*
 * Creates UserDetailViewModel instances that take a SavedStateHandle at creation. The
 * AuthorRepository comes from the injected provider, while get takes the handle as its argument.
 * Unlike the other factories here, it does not implement Factory.
 */
package app.story;

import androidx.annotation.NonNull;

import app.notifications.AuthorRepository;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class SectionViewModelFactory {
    public final Provider repositoryProvider;

    public SectionViewModelFactory(@NonNull Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @NonNull
    public final UserDetailViewModel get(@NonNull SavedStateHandle savedStateHandle) {
        // The provider is asked again on every call, and its untyped result is cast to
        // AuthorRepository.
        return newInstance((AuthorRepository) this.repositoryProvider.get(), savedStateHandle);
    }

    @NonNull
    public static SectionViewModelFactory create(@NonNull Provider repositoryProvider) {
        return new SectionViewModelFactory(repositoryProvider);
    }

    @NonNull
    public static UserDetailViewModel newInstance(@NonNull AuthorRepository repository, @NonNull SavedStateHandle savedStateHandle) {
        return new UserDetailViewModel(repository, savedStateHandle);
    }
}
