/*
 * Writes the ApiRepository and PreferencesHelper fields into a ServiceViewModel that was
 * constructed elsewhere. create wraps the two providers, and each injectMembers call asks both
 * providers again and passes the results to BaseViewModel_MembersInjector for the field writes.
 */
package com.sydeto.healthyStaff.viewmodel;

import com.sydeto.healthyStaff.api.ApiRepository;
import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceViewModel_MembersInjector implements MembersInjector<ServiceViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ServiceViewModel_MembersInjector(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<ServiceViewModel> create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ServiceViewModel_MembersInjector(apiRepositoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(ServiceViewModel instance) {
    // The repository is set before the preferences helper; a repeated call replaces both with new
    // provider results.
    BaseViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
