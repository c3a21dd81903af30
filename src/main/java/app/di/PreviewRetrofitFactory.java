/*
 * Produces a Retrofit via NetworkModule.provideDeseretApiRetrofit: get() fetches an OkHttpClient
 * from the provider held since create, and the static method calls the module, throwing
 * NullPointerException if it returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class PreviewRetrofitFactory implements Factory {
    public final NetworkModule module;
    public final Provider okHttpClientProvider;

    public PreviewRetrofitFactory(NetworkModule module, Provider okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static PreviewRetrofitFactory create(NetworkModule module, Provider okHttpClientProvider) {
        return new PreviewRetrofitFactory(module, okHttpClientProvider);
    }

    public static Retrofit provideRetrofitPreview(NetworkModule module, OkHttpClient okHttpClient) {
        return (Retrofit) Preconditions.checkNotNullFromProvides(module.provideDeseretApiRetrofit(okHttpClient));
    }

    @Override
    public Retrofit get() {
        // Holding no result, this factory re-runs the module method on every get() with the client
        // the provider returns.
        return provideRetrofitPreview(this.module, (OkHttpClient) this.okHttpClientProvider.get());
    }
}
