/*
 * get() fetches an OkHttpClient from the provider stored by create and hands it to the static
 * method, which calls the module and rejects a null Retrofit with NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit built by NetworkModule.provideGallaRoRetrofitStaging. Services that
 * depend on this provider talk to that configuration.
 */
public final class StagingRetrofitFactory implements Factory {
    public final NetworkModule module;
    public final Provider okHttpClientProvider;

    public StagingRetrofitFactory(NetworkModule module, Provider okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static StagingRetrofitFactory create(NetworkModule module, Provider okHttpClientProvider) {
        return new StagingRetrofitFactory(module, okHttpClientProvider);
    }

    /**
     * Being static, it can be called with a client already in hand, without a Factory instance.
     */
    public static Retrofit provideStagingRetrofit(NetworkModule module, OkHttpClient okHttpClient) {
        return (Retrofit) Preconditions.checkNotNullFromProvides(module.provideGallaRoRetrofitStaging(okHttpClient));
    }

    @Override
    public Retrofit get() {
        // Each call re-runs the module method, since no Retrofit is kept here.
        return provideStagingRetrofit(this.module, (OkHttpClient) this.okHttpClientProvider.get());
    }
}
