/*
 * Dagger factory that builds LiveUpdatesViewModel from a LiveUpdatesRepository provider; get() and
 * newInstance() both end in the view model constructor.
 */
package liveupdates;

import app.liveupdates.LiveUpdatesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveUpdatesViewModel_Factory implements Factory<LiveUpdatesViewModel> {
    public final Provider liveUpdatesRepositoryProvider;

    public LiveUpdatesViewModel_Factory(Provider provider) {
        this.liveUpdatesRepositoryProvider = provider;
    }

    @Override
    public LiveUpdatesViewModel get() {
        // The provider is read on every call, and each get() constructs a new view model.
        return newInstance((LiveUpdatesRepository) this.liveUpdatesRepositoryProvider.get());
    }

    public static LiveUpdatesViewModel_Factory create(Provider provider) {
        return new LiveUpdatesViewModel_Factory(provider);
    }

    public static LiveUpdatesViewModel newInstance(LiveUpdatesRepository liveUpdatesRepository) {
        return new LiveUpdatesViewModel(liveUpdatesRepository);
    }
}
