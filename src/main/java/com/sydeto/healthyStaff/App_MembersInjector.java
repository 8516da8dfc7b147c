/*
 * Fills the two injected fields of an App. create wraps the two providers, and injectMembers asks
 * each provider for a value only when an App is injected, then writes it through the static
 * setters. The setters assign App's fields directly, so those fields must be visible to this
 * package. Ready values can also be passed to the setters directly, with no provider.
 */
package com.sydeto.healthyStaff;

import android.app.Activity;

import com.sydeto.healthyStaff.util.PreferencesHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new App_MembersInjector(activityInjectorProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The activity injector is written first and the preferences helper second; each value is
    // fetched from its provider at this moment, not in the constructor.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectActivityInjector(App instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectPreferencesHelper(App instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
