/*
 * Builds ServiceViewModel objects with their ApiRepository and PreferencesHelper fields set.
 * create captures the two providers; get() hands them to provideInstance, which calls the
 * no-argument constructor and then injects a value from each provider through
 * BaseViewModel_MembersInjector. Because construction happens inside every get(), no two calls
 * share a view model, though the injected values depend on the providers.
 */
package com.sydeto.healthyStaff.viewmodel;

import com.sydeto.healthyStaff.api.ApiRepository;
import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceViewModel_Factory implements Factory<ServiceViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ServiceViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ServiceViewModel get() {
    return provideInstance(apiRepositoryProvider, preferencesHelperProvider);
  }

  public static ServiceViewModel provideInstance(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // The object has to exist before the setters can write to it; the repository is injected
    // first, then the preferences helper.
    ServiceViewModel instance = new ServiceViewModel();
    BaseViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  public static ServiceViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ServiceViewModel_Factory(apiRepositoryProvider, preferencesHelperProvider);
  }

  /**
   * Returns a bare view model whose base fields stay unset until injectMembers runs on it.
   */
  public static ServiceViewModel newServiceViewModel() {
    return new ServiceViewModel();
  }
}
