/*
 * Supplies SharedPreferences by resolving a Context from its provider and handing it to
 * AppModule.provideSharedPreference. Resolution runs again on each get(), first the Context
 * provider and then the module method, with no caching at this level.
 */
package com.sydeto.lighting.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched first, so a failure in the Context binding surfaces before the module
    // method runs.
    return proxyProvideSharedPreference(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideSharedPreference(AppModule instance,
      Context context) {
    // A null from provideSharedPreference is rejected at once with this message.
    return Preconditions.checkNotNull(
        instance.provideSharedPreference(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
