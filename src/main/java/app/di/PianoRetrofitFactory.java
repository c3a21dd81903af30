/*
 * get() takes an OkHttpClient from the provider held since create and passes it to the static
 * method, which calls the module and throws NullPointerException if the Retrofit comes back null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit built by NetworkModule.provideGallaRoRetrofitPlain. Services that
 * depend on this provider talk to that configuration.
 */
public final class PianoRetrofitFactory implements Factory {
    public final NetworkModule module;
    public final Provider okHttpClientProvider;

    public PianoRetrofitFactory(NetworkModule module, Provider okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static PianoRetrofitFactory create(NetworkModule module, Provider okHttpClientProvider) {
        return new PianoRetrofitFactory(module, okHttpClientProvider);
    }

    /**
     * Being static, it lets code that already holds an OkHttpClient obtain this Retrofit without a
     * Factory instance.
     */
    public static Retrofit providePianoRetrofit(NetworkModule module, OkHttpClient okHttpClient) {
        return (Retrofit) Preconditions.checkNotNullFromProvides(module.provideGallaRoRetrofitPlain(okHttpClient));
    }

    @Override
    public Retrofit get() {
        // The raw provider is cast here, so a mismatched provider fails at this call.
        return providePianoRetrofit(this.module, (OkHttpClient) this.okHttpClientProvider.get());
    }
}
