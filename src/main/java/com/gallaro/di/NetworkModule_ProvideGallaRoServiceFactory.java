/*
 * Supplies GallaRoService by passing a Retrofit taken from the injected provider to the module's
 * provideGallaRoService.
 */
package com.gallaro.di;

import com.gallaro.api.GallaRoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGallaRoServiceFactory implements Factory<GallaRoService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGallaRoServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GallaRoService get() {
    // The Retrofit is fetched from its provider inside get, so it is resolved on each request and
    // only when the service is actually asked for.
    return provideGallaRoService(module, retrofitProvider.get());
  }

  /**
   * create only wraps the constructor and, like it, stores the module and provider without reading
   * from them.
   */
  public static NetworkModule_ProvideGallaRoServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGallaRoServiceFactory(module, retrofitProvider);
  }

  public static GallaRoService provideGallaRoService(NetworkModule instance,
      Retrofit retrofit) {
    // A null result from provideGallaRoService is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGallaRoService(retrofit));
  }
}
