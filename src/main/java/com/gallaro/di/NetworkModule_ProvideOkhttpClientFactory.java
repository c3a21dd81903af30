/*
 * Builds the OkHttpClient for injection from three inputs supplied by providers: a logging
 * interceptor, a Moshi instance and the Application. get resolves all three on each call and
 * forwards them with the module to provideOkhttpClient, and a null result from the module becomes
 * a NullPointerException instead of reaching the injection site.
 */
package com.gallaro.di;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The constructor only stores the providers; nothing is resolved or built until get runs.
   */
  public NetworkModule_ProvideOkhttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Moshi> moshiProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.moshiProvider = moshiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the interceptor provider is called before the
    // Moshi and Application providers, and a failure in one keeps the later ones from being asked.
    return provideOkhttpClient(module, loggingInterceptorProvider.get(), moshiProvider.get(), applicationProvider.get());
  }

  public static NetworkModule_ProvideOkhttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Moshi> moshiProvider,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideOkhttpClientFactory(module, loggingInterceptorProvider, moshiProvider, applicationProvider);
  }

  public static OkHttpClient provideOkhttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, Moshi moshi, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkhttpClient(loggingInterceptor, moshi, application));
  }
}
