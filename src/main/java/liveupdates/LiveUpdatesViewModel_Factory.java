package liveupdates;

import app.liveupdates.LiveUpdatesRepository;

import gq.d_2;
import gq.h_2;

public final class LiveUpdatesViewModel_Factory implements d_2 {
    public final h_2 liveUpdatesRepositoryProvider;

    public LiveUpdatesViewModel_Factory(h_2 provider) {
        this.liveUpdatesRepositoryProvider = provider;
    }

    /**
     * Each call builds a new view model from the provider's current repository; the provided value
     * must be a LiveUpdatesRepository or the cast throws.
     */
    @Override
    public LiveUpdatesViewModel get() {
        return newInstance((LiveUpdatesRepository) this.liveUpdatesRepositoryProvider.get());
    }

    public static LiveUpdatesViewModel_Factory create(h_2 provider) {
        return new LiveUpdatesViewModel_Factory(provider);
    }

    public static LiveUpdatesViewModel newInstance(LiveUpdatesRepository liveUpdatesRepository) {
        return new LiveUpdatesViewModel(liveUpdatesRepository);
    }
}
