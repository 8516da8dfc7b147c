/*
 * Creates ResidentViewModel objects and fills their two base fields from an ApiRepository provider
 * and a PreferencesHelper provider. create holds the providers; each get() runs provideInstance,
 * which constructs the view model with no arguments, then injects one value from each provider
 * through BaseViewModel_MembersInjector. Each get() call therefore returns a new view model
 * instance.
 */
package com.sydeto.healthyStaff.viewmodel;

import com.sydeto.healthyStaff.api.ApiRepository;
import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentViewModel_Factory implements Factory<ResidentViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ResidentViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ResidentViewModel get() {
    return provideInstance(apiRepositoryProvider, preferencesHelperProvider);
  }

  public static ResidentViewModel provideInstance(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Injection needs an existing object, so construction comes first; the repository is set
    // before the preferences helper.
    ResidentViewModel instance = new ResidentViewModel();
    BaseViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  public static ResidentViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ResidentViewModel_Factory(apiRepositoryProvider, preferencesHelperProvider);
  }

  /**
   * Returns a view model with both base fields unset; a members injector must run before they hold
   * values.
   */
  public static ResidentViewModel newResidentViewModel() {
    return new ResidentViewModel();
  }
}
