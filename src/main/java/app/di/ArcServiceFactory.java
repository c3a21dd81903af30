/*
 * Exposes NetworkModule.provideArcService as a Dagger Factory. Each get() asks the Retrofit
 * provider for an instance and calls the module through the static method, which throws
 * NullPointerException if the module yields null.
 */
package app.di;

import com.gallaro.api.ArcService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class ArcServiceFactory implements Factory {
    public final NetworkModule module;
    public final Provider retrofitProvider;

    public ArcServiceFactory(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ArcServiceFactory create(NetworkModule module, Provider retrofitProvider) {
        return new ArcServiceFactory(module, retrofitProvider);
    }

    public static ArcService provideArcService(NetworkModule module, Retrofit retrofit) {
        return (ArcService) Preconditions.checkNotNullFromProvides(module.provideArcService(retrofit));
    }

    @Override
    public ArcService get() {
        // No field holds the service, so repeated get() calls re-run the module method each time.
        return provideArcService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
