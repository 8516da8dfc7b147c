/*
 * Supplies a Context to the graph by asking the App provider for the application and passing it to
 * AppModule.provideContext. Nothing is cached here, so every get() resolves the App and calls
 * provideContext again; any reuse depends on the provider and the module.
 */
package com.sydeto.lighting.di.module;

import android.content.Context;

import com.sydeto.healthyStaff.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<App> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(AppModule module, Provider<App> applicationProvider) {
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<App> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  /**
   * Entry point for callers already holding the App; a null from provideContext fails immediately
   * with the message below rather than reaching an injection site.
   */
  public static Context proxyProvideContext(AppModule instance, App application) {
    return Preconditions.checkNotNull(
        instance.provideContext(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
