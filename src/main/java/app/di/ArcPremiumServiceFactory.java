/*
 * Turns NetworkModule.provideArcServiceTertiary into a Dagger Factory: get() takes a Retrofit from
 * the stored provider and hands it to the static method, which rejects a null result with
 * NullPointerException.
 */
package app.di;

import com.gallaro.api.ArcService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class ArcPremiumServiceFactory implements Factory {
    public final NetworkModule module;
    public final Provider retrofitProvider;

    public ArcPremiumServiceFactory(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ArcPremiumServiceFactory create(NetworkModule module, Provider retrofitProvider) {
        return new ArcPremiumServiceFactory(module, retrofitProvider);
    }

    /**
     * Being static, it can run with a Retrofit already in hand and no Factory instance; get() is
     * one such caller.
     */
    public static ArcService provideArcPremiumService(NetworkModule module, Retrofit retrofit) {
        return (ArcService) Preconditions.checkNotNullFromProvides(module.provideArcServiceTertiary(retrofit));
    }

    @Override
    public ArcService get() {
        return provideArcPremiumService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
