/*
 * Builds a StorySaveViewModel from the AdReportRepository provider on each get(). Because the view
 * model subscribes in its constructor, each call sets up a new save pipeline.
 */
package app.story;

import app.notifications.AdReportRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorySaveViewModelFactory implements Factory {

    public final Provider repositoryProvider;

    public StorySaveViewModelFactory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static StorySaveViewModelFactory create(Provider provider) {
        return new StorySaveViewModelFactory(provider);
    }

    public static StorySaveViewModel newInstance(AdReportRepository adReportRepository) {
        return new StorySaveViewModel(adReportRepository);
    }

    @Override
    public StorySaveViewModel get() {
        // The provider must supply an AdReportRepository, or this cast fails.
        return newInstance((AdReportRepository) this.repositoryProvider.get());
    }
}
