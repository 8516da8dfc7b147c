/*
 * Builds PreferencesHelper objects from a SharedPreferences provider and a Gson provider, passing
 * both values into its constructor. create stores the two providers in a factory whose get()
 * resolves them on every call, so each get() yields a newly constructed helper.
 * newPreferencesHelper skips the providers for callers that already hold both values.
 */
package com.sydeto.healthyStaff.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public PreferencesHelper_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesHelper get() {
    return provideInstance(preferencesProvider, gsonProvider);
  }

  /**
   * Asks the SharedPreferences provider first and the Gson provider second, then hands both
   * results straight to the constructor.
   */
  public static PreferencesHelper provideInstance(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new PreferencesHelper(preferencesProvider.get(), gsonProvider.get());
  }

  public static PreferencesHelper_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new PreferencesHelper_Factory(preferencesProvider, gsonProvider);
  }

  public static PreferencesHelper newPreferencesHelper(SharedPreferences preferences, Gson gson) {
    return new PreferencesHelper(preferences, gson);
  }
}
