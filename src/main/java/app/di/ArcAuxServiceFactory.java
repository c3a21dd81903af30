/*
 * Adapts NetworkModule.provideArcServiceAlt to Dagger's Factory. create stores the module and a
 * Retrofit provider, get() fetches a Retrofit and passes it to the static method, and that method
 * throws NullPointerException if the module returns null.
 */
package app.di;

import com.gallaro.api.ArcService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class ArcAuxServiceFactory implements Factory {
    public final NetworkModule module;
    public final Provider retrofitProvider;

    public ArcAuxServiceFactory(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ArcAuxServiceFactory create(NetworkModule module, Provider retrofitProvider) {
        return new ArcAuxServiceFactory(module, retrofitProvider);
    }

    public static ArcService provideArcAuxService(NetworkModule module, Retrofit retrofit) {
        return (ArcService) Preconditions.checkNotNullFromProvides(module.provideArcServiceAlt(retrofit));
    }

    @Override
    public ArcService get() {
        // Nothing is cached here, so each get() fetches again and re-runs the module method.
        return provideArcAuxService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
