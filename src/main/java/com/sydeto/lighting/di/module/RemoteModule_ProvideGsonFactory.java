/*
 * Supplies Gson from RemoteModule.provideGson, which takes no dependencies, so get() needs nothing
 * but the module. Each call goes straight to the module method with no caching here, and a null
 * result fails with the message below.
 */
package com.sydeto.lighting.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteModule_ProvideGsonFactory implements Factory<Gson> {
  private final RemoteModule module;

  public RemoteModule_ProvideGsonFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(RemoteModule module) {
    return proxyProvideGson(module);
  }

  public static RemoteModule_ProvideGsonFactory create(RemoteModule module) {
    return new RemoteModule_ProvideGsonFactory(module);
  }

  /**
   * Callable directly when no factory instance is needed.
   */
  public static Gson proxyProvideGson(RemoteModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
