/*
 * Supplies ChorusService for injection by asking the module to build it from a Retrofit instance;
 * get pulls a Retrofit from its provider on each call and hands both to the static provide method,
 * which rejects a null result.
 */
package com.gallaro.di;

import com.gallaro.api.ChorusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChorusServiceFactory implements Factory<ChorusService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChorusServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChorusService get() {
    // No instance is cached here: each get call asks the module again.
    return provideChorusService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideChorusServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChorusServiceFactory(module, retrofitProvider);
  }

  public static ChorusService provideChorusService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChorusService(retrofit));
  }
}
