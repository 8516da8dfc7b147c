/*
 * Writes three fields of a BaseActivity after the activity exists: a Fragment
 * DispatchingAndroidInjector, a ViewModelFactory and a PreferencesHelper. injectMembers takes one
 * value from each provider and passes it to the matching static setter. The setters are public and
 * static, so an injector for a subclass can call them on the same instance. Each setter assigns
 * the field directly, so BaseActivity must keep those fields visible to this package.
 */
package com.sydeto.lighting.base;

import androidx.fragment.app.Fragment;

import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.di.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Typed for androidx Fragment, so the injector stored on the activity dispatches only to
   * androidx fragments, not platform ones.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BaseActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // None of the three writes reads another field, so their order only decides when each provider
    // is called.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Plain assignment with no check: any earlier value is replaced, and a null argument leaves the
   * field null.
   */
  public static void injectFragmentDispatchingAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * The field receives the concrete ViewModelFactory type, not the lifecycle library's
   * ViewModelProvider.Factory interface used by the fragment injector.
   */
  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferencesHelper(BaseActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
