/*
 * Dagger factory for LatestItemsViewModel. get() takes a SectionRepository from the provider and
 * builds a new view model through create, so every call returns a fresh instance.
 */
package app.story;

import app.notifications.SectionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LatestItemsViewModelFactory implements Factory<LatestItemsViewModel> {
    public final Provider<SectionRepository> provider;

    public LatestItemsViewModelFactory(Provider<SectionRepository> provider) {
        this.provider = provider;
    }

    public static LatestItemsViewModelFactory of(Provider<SectionRepository> provider) {
        return new LatestItemsViewModelFactory(provider);
    }

    /**
     * Lets callers build the view model from a repository they already hold, without going through
     * the provider.
     */
    public static LatestItemsViewModel create(SectionRepository repo) {
        return new LatestItemsViewModel(repo);
    }

    @Override
    public LatestItemsViewModel get() {
        return create((SectionRepository) this.provider.get());
    }
}
