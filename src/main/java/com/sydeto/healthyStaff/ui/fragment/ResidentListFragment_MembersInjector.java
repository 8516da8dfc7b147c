/*
 * Fills the shared dependencies of a ResidentListFragment: a view-model factory and a preferences
 * helper. Both come from providers kept in final fields. When injectMembers runs, each provider is
 * asked for a value, and that value goes to the matching setter on BaseFragment_MembersInjector,
 * which owns those fields.
 */
package com.sydeto.healthyStaff.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidentListFragment_MembersInjector implements MembersInjector<ResidentListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ResidentListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Convenience factory, equivalent to calling the public constructor with the same two providers.
   */
  public static MembersInjector<ResidentListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ResidentListFragment_MembersInjector(viewModelFactoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(ResidentListFragment instance) {
    // A provider that fails or returns an unusable value surfaces here, at injection time, not
    // when the injector is created.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
