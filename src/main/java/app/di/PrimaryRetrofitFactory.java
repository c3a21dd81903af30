/*
 * create stores the module and an OkHttpClient provider; get() fetches a client and runs the
 * static method, which calls the module and throws NullPointerException on a null Retrofit.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit built by NetworkModule.provideGallaRoRetrofit. Services that depend on
 * this provider talk to that configuration.
 */
public final class PrimaryRetrofitFactory implements Factory {
    public final NetworkModule module;
    public final Provider okHttpClientProvider;

    public PrimaryRetrofitFactory(NetworkModule module, Provider okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static PrimaryRetrofitFactory create(NetworkModule module, Provider okHttpClientProvider) {
        return new PrimaryRetrofitFactory(module, okHttpClientProvider);
    }

    /**
     * Being static, it lets a caller that already holds a client get this Retrofit with no Factory
     * instance.
     */
    public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient okHttpClient) {
        return (Retrofit) Preconditions.checkNotNullFromProvides(module.provideGallaRoRetrofit(okHttpClient));
    }

    @Override
    public Retrofit get() {
        // No Retrofit is kept between calls, so each get() runs the module method again.
        return provideRetrofit(this.module, (OkHttpClient) this.okHttpClientProvider.get());
    }
}
