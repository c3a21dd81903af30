/*
 * Dagger factory for MainSectionsViewModel. get() takes a SectionRepository from the provider and
 * builds a new view model through create, so every call returns a fresh instance.
 */
package app.story;

import app.notifications.SectionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SectionsViewModelFactory implements Factory<MainSectionsViewModel> {
    public final Provider<SectionRepository> provider;

    public SectionsViewModelFactory(Provider<SectionRepository> provider) {
        this.provider = provider;
    }

    public static SectionsViewModelFactory of(Provider<SectionRepository> provider) {
        return new SectionsViewModelFactory(provider);
    }

    /**
     * Lets callers build the view model from a repository they already hold, without going through
     * the provider.
     */
    public static MainSectionsViewModel create(SectionRepository repo) {
        return new MainSectionsViewModel(repo);
    }

    @Override
    public MainSectionsViewModel get() {
        return create((SectionRepository) this.provider.get());
    }
}
