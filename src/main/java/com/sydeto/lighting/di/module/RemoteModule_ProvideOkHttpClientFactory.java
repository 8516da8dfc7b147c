/*
 * Produces the OkHttpClient for the Dagger graph by passing a PreferencesHelper from its provider
 * to RemoteModule.provideOkHttpClient. Calls go get, then provideInstance, then
 * proxyProvideOkHttpClient, where the module result is checked for null. The module object and the
 * provider are the only state, and both are fixed at construction.
 */
package com.sydeto.lighting.di.module;

import com.sydeto.healthyStaff.util.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RemoteModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RemoteModule module;

  /**
   * Kept as a provider rather than a ready value, so the PreferencesHelper is resolved only when a
   * client is actually requested.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RemoteModule_ProvideOkHttpClientFactory(RemoteModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get produces whatever the module method returns; this class caches nothing, so repeated
    // calls may build separate clients unless scoping wraps this factory.
    return provideInstance(module, preferencesHelperProvider);
  }

  public static OkHttpClient provideInstance(RemoteModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // The static form lets other Dagger code reuse the same steps without holding an instance of
    // this factory.
    return proxyProvideOkHttpClient(module, preferencesHelperProvider.get());
  }

  public static RemoteModule_ProvideOkHttpClientFactory create(RemoteModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RemoteModule_ProvideOkHttpClientFactory(module, preferencesHelperProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(RemoteModule instance,
      PreferencesHelper preferencesHelper) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
    // provideOkHttpClient returns null.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(preferencesHelper), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
