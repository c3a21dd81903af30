/*
 * Yields an OkHttpClient from NetworkModule.provideHttpClient. get() draws an
 * HttpLoggingInterceptor from the provider stored by create and passes it to the static method,
 * which throws NullPointerException if the module gives back null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory {
    public final NetworkModule module;
    public final Provider interceptorProvider;

    public OkHttpClientFactory(NetworkModule module, Provider interceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
    }

    public static OkHttpClientFactory create(NetworkModule module, Provider interceptorProvider) {
        return new OkHttpClientFactory(module, interceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule module, HttpLoggingInterceptor httpLoggingInterceptor) {
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(module.provideHttpClient(httpLoggingInterceptor));
    }

    @Override
    public OkHttpClient get() {
        // Nothing is cached here, so every get() calls provideHttpClient again with whatever
        // interceptor the provider returns.
        return provideOkHttpClient(this.module, (HttpLoggingInterceptor) this.interceptorProvider.get());
    }
}
