/*
 * Differs in code from NetworkModule_ProvideRetrofitChorusFactory only in the module method it
 * calls, provideRetrofitDeseret; the OkHttpClient and Moshi come from providers resolved on each
 * get.
 */
package com.gallaro.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitDeseretFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideRetrofitDeseretFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitDeseret(module, clientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideRetrofitDeseretFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideRetrofitDeseretFactory(module, clientProvider, moshiProvider);
  }

  /**
   * The static method can be called directly with concrete arguments, skipping the providers; it
   * still rejects a null from the module with a NullPointerException.
   */
  public static Retrofit provideRetrofitDeseret(NetworkModule instance, OkHttpClient client,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitDeseret(client, moshi));
  }
}
