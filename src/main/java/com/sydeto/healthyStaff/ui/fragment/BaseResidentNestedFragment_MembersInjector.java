/*
 * Injects a BaseResidentNestedFragment by pulling a view-model factory and a preferences helper
 * from two Dagger providers. It passes both to the static setters of BaseFragment_MembersInjector,
 * so the field writes for the base class are coded in one place. The providers are captured once,
 * either by create or by the constructor, and are read only when injectMembers runs.
 */
package com.sydeto.healthyStaff.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseResidentNestedFragment_MembersInjector implements MembersInjector<BaseResidentNestedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BaseResidentNestedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as the MembersInjector interface that
   * Dagger components call.
   */
  public static MembersInjector<BaseResidentNestedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BaseResidentNestedFragment_MembersInjector(viewModelFactoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BaseResidentNestedFragment instance) {
    // Calls get() again on every injection, so whether two fragments share one factory depends on
    // how the provider is scoped.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
