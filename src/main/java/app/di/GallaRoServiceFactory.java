/*
 * Each get() fetches a Retrofit from the provider stored by create and runs the static method,
 * which calls the module and throws NullPointerException when it gets null back.
 */
package app.di;

import com.gallaro.api.GallaRoService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the GallaRoService from NetworkModule.provideGallaRoService. The Retrofit
 * provider passed in decides which base configuration backs it.
 */
public final class GallaRoServiceFactory implements Factory {
    public final NetworkModule module;
    public final Provider retrofitProvider;

    public GallaRoServiceFactory(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static GallaRoServiceFactory create(NetworkModule module, Provider retrofitProvider) {
        return new GallaRoServiceFactory(module, retrofitProvider);
    }

    /**
     * Being static, it serves callers that already hold a Retrofit and have no Factory instance.
     */
    public static GallaRoService provideGallaRoService(NetworkModule module, Retrofit retrofit) {
        return (GallaRoService) Preconditions.checkNotNullFromProvides(module.provideGallaRoService(retrofit));
    }

    @Override
    public GallaRoService get() {
        // The raw provider is cast here, so a provider of another type fails only at this point.
        return provideGallaRoService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
