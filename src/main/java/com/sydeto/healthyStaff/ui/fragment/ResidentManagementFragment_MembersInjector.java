/*
 * Injects a ResidentManagementFragment with the view-model factory and preferences helper that its
 * base fragment declares. Two providers are held from construction onward. injectMembers resolves
 * them in turn and passes each result to the static setter in BaseFragment_MembersInjector. The
 * same injector can therefore be reused for many fragment instances.
 */
package com.sydeto.healthyStaff.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidentManagementFragment_MembersInjector implements MembersInjector<ResidentManagementFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ResidentManagementFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Static factory returning a new injector around the given providers, exposed through the
   * MembersInjector type.
   */
  public static MembersInjector<ResidentManagementFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ResidentManagementFragment_MembersInjector(viewModelFactoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(ResidentManagementFragment instance) {
    // Passing the instance to the base-class injector keeps this class free of knowledge about the
    // field names.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
