/*
 * Sets the two dependencies that every BaseViewModel carries: an ApiRepository and a
 * PreferencesHelper. TaskViewModel_Factory and TaskViewModel_MembersInjector both call the static
 * setters here, so any view model built on BaseViewModel receives these fields the same way.
 * injectMembers reads each provider once per call and assigns the results.
 */
package com.sydeto.lighting.base;

import com.sydeto.healthyStaff.api.ApiRepository;
import com.sydeto.healthyStaff.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BaseViewModel_MembersInjector(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BaseViewModel_MembersInjector(apiRepositoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectApiRepository(instance, apiRepositoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Direct field write with no null check; changing the field's name or visibility in
   * BaseViewModel breaks every caller of this setter.
   */
  public static void injectApiRepository(BaseViewModel instance,
      ApiRepository apiRepository) {
    instance.apiRepository = apiRepository;
  }

  public static void injectPreferencesHelper(BaseViewModel instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
