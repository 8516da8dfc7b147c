/*
 * Supplies ApiService to the Dagger graph by calling RemoteModule.provideApiService with a
 * Retrofit taken from an injected provider. get delegates to the static provideInstance, which
 * resolves the Retrofit and hands it to proxyProvideApiService. create is the static entry point
 * that pairs the module with the provider.
 */
package com.sydeto.lighting.di.module;

import com.sydeto.healthyStaff.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideApiServiceFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiService provideInstance(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is asked on every call, so whether each ApiService shares one Retrofit
    // depends on how that provider is scoped, not on this class.
    return proxyProvideApiService(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideApiServiceFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null result from the module method becomes a NullPointerException carrying the fixed message
   * instead of being handed to the graph.
   */
  public static ApiService proxyProvideApiService(RemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideApiService(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
