/*
 * Sets the ApiRepository and PreferencesHelper fields on a PrescriptionViewModel created
 * elsewhere. create keeps both providers in a new injector; injectMembers then reads each provider
 * once and passes the values to BaseViewModel_MembersInjector, which performs the actual field
 * writes on the given instance.
 */
package com.sydeto.healthyStaff.viewmodel;

import com.sydeto.healthyStaff.api.ApiRepository;
import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrescriptionViewModel_MembersInjector implements MembersInjector<PrescriptionViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PrescriptionViewModel_MembersInjector(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<PrescriptionViewModel> create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PrescriptionViewModel_MembersInjector(apiRepositoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(PrescriptionViewModel instance) {
    // The repository goes in before the preferences helper; running this again on the same
    // instance replaces both with new provider results.
    BaseViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
