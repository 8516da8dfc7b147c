/*
 * Produces PrescriptionViewModel objects wired to an ApiRepository and a PreferencesHelper. create
 * stores the two providers in a new factory. get() delegates to provideInstance, which builds the
 * view model with its no-argument constructor and then sets both fields through
 * BaseViewModel_MembersInjector, reading each provider once per call. A separate static method
 * returns an instance without any injection for callers that wire it themselves.
 */
package com.sydeto.healthyStaff.viewmodel;

import com.sydeto.healthyStaff.api.ApiRepository;
import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionViewModel_Factory implements Factory<PrescriptionViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PrescriptionViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PrescriptionViewModel get() {
    return provideInstance(apiRepositoryProvider, preferencesHelperProvider);
  }

  public static PrescriptionViewModel provideInstance(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Construction comes first because the injector setters need an existing object; the
    // repository is injected before the preferences helper.
    PrescriptionViewModel instance = new PrescriptionViewModel();
    BaseViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  public static PrescriptionViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PrescriptionViewModel_Factory(apiRepositoryProvider, preferencesHelperProvider);
  }

  /**
   * Neither base field is set here; they remain unset until a members injector fills them.
   */
  public static PrescriptionViewModel newPrescriptionViewModel() {
    return new PrescriptionViewModel();
  }
}
