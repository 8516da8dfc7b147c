/*
 * Builds the Retrofit object for the Dagger graph from two dependencies, a Gson and an
 * OkHttpClient, each drawn from its own provider and passed to RemoteModule.provideRetrofit. get
 * leads through provideInstance to proxyProvideRetrofit, which rejects a null result. Elsewhere in
 * this module group, the OkHttpClient comes from provideOkHttpClient and the Retrofit produced
 * here feeds provideApiService.
 */
package com.sydeto.lighting.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RemoteModule module;

  /**
   * The Gson provider is read afresh on each request for a Retrofit, just like the client provider
   * below.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RemoteModule_ProvideRetrofitFactory(RemoteModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(RemoteModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Gson is fetched before the OkHttpClient because Java evaluates arguments from left to right;
    // that order only matters if either provider has side effects.
    return proxyProvideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static RemoteModule_ProvideRetrofitFactory create(RemoteModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(RemoteModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // A null from provideRetrofit raises a NullPointerException here, so later consumers such as
    // the ApiService factory never receive a null Retrofit.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(gson, okHttpClient), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
