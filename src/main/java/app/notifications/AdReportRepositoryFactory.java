/*
 * Dagger factory that takes the service from its provider on each get and builds a new
 * AdReportRepository, so every call yields a fresh instance.
 */
package app.notifications;

import com.gallaro.api.GallaRoService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdReportRepositoryFactory implements Factory {
    public final Provider serviceProvider;

    public AdReportRepositoryFactory(Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static AdReportRepositoryFactory create(Provider serviceProvider) {
        return new AdReportRepositoryFactory(serviceProvider);
    }

    /**
     * Static builder that can also be used directly when the service is already at hand.
     */
    public static AdReportRepository newInstance(GallaRoService gallaRoService) {
        return new AdReportRepository(gallaRoService);
    }

    @Override // Provider
    public AdReportRepository get() {
        return newInstance((GallaRoService) this.serviceProvider.get());
    }
}
