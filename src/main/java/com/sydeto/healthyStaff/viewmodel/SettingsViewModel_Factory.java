/*
 * Creates SettingsViewModel objects and fills their two base fields from an ApiRepository provider
 * and a PreferencesHelper provider. create keeps the providers; each get() goes through
 * provideInstance, which constructs the view model with no arguments and then injects one value
 * from each provider through BaseViewModel_MembersInjector. Every get() therefore returns a newly
 * constructed view model.
 */
package com.sydeto.healthyStaff.viewmodel;

import com.sydeto.healthyStaff.api.ApiRepository;
import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SettingsViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SettingsViewModel get() {
    return provideInstance(apiRepositoryProvider, preferencesHelperProvider);
  }

  public static SettingsViewModel provideInstance(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Construction must precede injection because the setters write into an existing object; the
    // repository is set before the preferences helper.
    SettingsViewModel instance = new SettingsViewModel();
    BaseViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  public static SettingsViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SettingsViewModel_Factory(apiRepositoryProvider, preferencesHelperProvider);
  }

  /**
   * Leaves both base fields unset; they get values only when a members injector runs on this
   * instance.
   */
  public static SettingsViewModel newSettingsViewModel() {
    return new SettingsViewModel();
  }
}
