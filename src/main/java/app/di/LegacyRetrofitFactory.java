/*
 * Produces a Retrofit via NetworkModule.provideUploadsRetrofit: get() pulls an OkHttpClient from
 * the provider held since create and passes it to the static method, which throws
 * NullPointerException if the module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class LegacyRetrofitFactory implements Factory {
    public final NetworkModule module;
    public final Provider okHttpClientProvider;

    public LegacyRetrofitFactory(NetworkModule module, Provider okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static LegacyRetrofitFactory create(NetworkModule module, Provider okHttpClientProvider) {
        return new LegacyRetrofitFactory(module, okHttpClientProvider);
    }

    public static Retrofit provideLegacyRetrofit(NetworkModule module, OkHttpClient okHttpClient) {
        return (Retrofit) Preconditions.checkNotNullFromProvides(module.provideUploadsRetrofit(okHttpClient));
    }

    @Override
    public Retrofit get() {
        // No instance is kept, so each get() re-runs the module method with the client the
        // provider returns now.
        return provideLegacyRetrofit(this.module, (OkHttpClient) this.okHttpClientProvider.get());
    }
}
