/*
 * Produces a Retrofit through the module's provideRetrofitChorus, fed with an OkHttpClient and a
 * Moshi taken from providers on every get call; a null result raises a NullPointerException
 * instead of reaching the injection site.
 */
package com.gallaro.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitChorusFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideRetrofitChorusFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Because the client comes from a provider, whether it is shared with other Retrofit factories
    // depends on how that provider is scoped, not on this class.
    return provideRetrofitChorus(module, clientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideRetrofitChorusFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideRetrofitChorusFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofitChorus(NetworkModule instance, OkHttpClient client,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitChorus(client, moshi));
  }
}
