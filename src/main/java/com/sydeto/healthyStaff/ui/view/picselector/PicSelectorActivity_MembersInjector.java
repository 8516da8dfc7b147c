/*
 * Injects a PicSelectorActivity with three base-activity dependencies: a
 * DispatchingAndroidInjector for fragments, a view-model factory and a preferences helper. All
 * three are delegated to the static setters of BaseActivity_MembersInjector. The fragment
 * dispatcher is what lets the activity pass injection on to the fragments it hosts. Providers are
 * stored at construction and resolved only when injectMembers runs.
 */
package com.sydeto.healthyStaff.ui.view.picselector;

import androidx.fragment.app.Fragment;

import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseActivity_MembersInjector;
import com.sydeto.lighting.di.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PicSelectorActivity_MembersInjector implements MembersInjector<PicSelectorActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  /**
   * Typed as the concrete ViewModelFactory, while the fragment injectors take the
   * ViewModelProvider.Factory interface.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PicSelectorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Static factory wrapping the three-argument constructor; the arguments keep the same order as
   * the fields they fill.
   */
  public static MembersInjector<PicSelectorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PicSelectorActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(PicSelectorActivity instance) {
    // The fragment dispatcher is set first, so it is in place before the remaining fields are
    // written.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Once this returns, all three base-activity fields are populated and the activity can use
    // them.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
