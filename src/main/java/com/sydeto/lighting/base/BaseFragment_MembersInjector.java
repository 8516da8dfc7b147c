/*
 * Writes two fields of a BaseFragment after construction: a ViewModelProvider.Factory and a
 * PreferencesHelper. injectMembers calls each provider once and hands the result to a static
 * setter, which assigns the field directly. Unlike the activity injector, this one types the
 * factory as the lifecycle library's ViewModelProvider.Factory interface.
 */
package com.sydeto.lighting.base;

import androidx.lifecycle.ViewModelProvider;

import com.sydeto.healthyStaff.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BaseFragment_MembersInjector(viewModelFactoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Both values are taken anew on every call; injecting again replaces the earlier objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Public and static, so an injector for a BaseFragment subclass can reuse it; renaming or hiding
   * the field breaks it.
   */
  public static void injectViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferencesHelper(BaseFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
