/*
 * Creates LoginViewModel objects and fills their two base fields from an ApiRepository provider
 * and a PreferencesHelper provider. create captures both providers. Each get() builds a fresh view
 * model through provideInstance, which constructs it with no arguments and then injects both
 * values through BaseViewModel_MembersInjector, so two get() calls never return the same view
 * model.
 */
package com.sydeto.healthyStaff.viewmodel;

import com.sydeto.healthyStaff.api.ApiRepository;
import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public LoginViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(apiRepositoryProvider, preferencesHelperProvider);
  }

  /**
   * Construction must come first because injection writes into an existing object; the repository
   * is fetched and set before the preferences helper.
   */
  public static LoginViewModel provideInstance(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    LoginViewModel instance = new LoginViewModel();
    BaseViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LoginViewModel_Factory(apiRepositoryProvider, preferencesHelperProvider);
  }

  /**
   * Returns a view model with neither field set; they stay unset until a members injector runs on
   * it.
   */
  public static LoginViewModel newLoginViewModel() {
    return new LoginViewModel();
  }
}
