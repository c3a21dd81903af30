package app.story;

import app.notifications.AdReportRepository;

/**
 * Creates a new StorySaveViewModel on every get. The provider must yield an AdReportRepository or
 * the cast throws.
 */
public final class StorySaveViewModelFactory implements gq.Factory {

    public final gq.Provider repositoryProvider;

    public StorySaveViewModelFactory(gq.Provider provider) {
        this.repositoryProvider = provider;
    }

    public static StorySaveViewModelFactory create(gq.Provider provider) {
        return new StorySaveViewModelFactory(provider);
    }

    public static StorySaveViewModel newInstance(AdReportRepository adReportRepository) {
        return new StorySaveViewModel(adReportRepository);
    }

    @Override
    public StorySaveViewModel get() {
        return newInstance((AdReportRepository) this.repositoryProvider.get());
    }
}
