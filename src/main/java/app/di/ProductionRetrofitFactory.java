/*
 * Produces a Retrofit through NetworkModule.provideDeseretRetrofit: get() draws an OkHttpClient
 * from the provider given to create, and the static method calls the module and throws
 * NullPointerException if the result is null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ProductionRetrofitFactory implements Factory {
    public final NetworkModule module;
    public final Provider okHttpClientProvider;

    public ProductionRetrofitFactory(NetworkModule module, Provider okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static ProductionRetrofitFactory create(NetworkModule module, Provider okHttpClientProvider) {
        return new ProductionRetrofitFactory(module, okHttpClientProvider);
    }

    public static Retrofit provideProductionRetrofit(NetworkModule module, OkHttpClient okHttpClient) {
        return (Retrofit) Preconditions.checkNotNullFromProvides(module.provideDeseretRetrofit(okHttpClient));
    }

    @Override
    public Retrofit get() {
        // The provider is raw, so a provider of the wrong type fails only here, with a
        // ClassCastException.
        return provideProductionRetrofit(this.module, (OkHttpClient) this.okHttpClientProvider.get());
    }
}
