/*
 * Produces a Retrofit through NetworkModule.provideQuerylyRetrofit: get() pulls an OkHttpClient
 * from the provider given to create, and the static method calls the module, failing with
 * NullPointerException on a null result.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ArcRetrofitFactory implements Factory {
    public final NetworkModule module;
    public final Provider okHttpClientProvider;

    public ArcRetrofitFactory(NetworkModule module, Provider okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static ArcRetrofitFactory create(NetworkModule module, Provider okHttpClientProvider) {
        return new ArcRetrofitFactory(module, okHttpClientProvider);
    }

    public static Retrofit provideArcRetrofit(NetworkModule module, OkHttpClient okHttpClient) {
        return (Retrofit) Preconditions.checkNotNullFromProvides(module.provideQuerylyRetrofit(okHttpClient));
    }

    @Override
    public Retrofit get() {
        // The provider is raw, so a provider of the wrong type fails only here, as a
        // ClassCastException, not when create is called.
        return provideArcRetrofit(this.module, (OkHttpClient) this.okHttpClientProvider.get());
    }
}
