/*
 * Supplies a MessageFragment with its view-model factory and preferences helper. The values come
 * from two stored providers and are handed to the setters in BaseFragment_MembersInjector, because
 * both fields belong to the base fragment. The providers are captured when the injector is built
 * and are not read until injectMembers is called.
 */
package com.sydeto.healthyStaff.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MessageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Static entry point that wraps the constructor, so callers get an instance typed only as
   * MembersInjector.
   */
  public static MembersInjector<MessageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MessageFragment_MembersInjector(viewModelFactoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // The fragment must be injected before it first uses either field, since a fresh fragment has
    // neither value set.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
