/*
 * Provides member injection for UserAuthInfoActivity, whose injected fields come from its base
 * activity. The three providers passed to the constructor or to create are stored. Each
 * injectMembers call then fetches one value per provider and passes it to
 * BaseActivity_MembersInjector: first the fragment injector, then the view-model factory, then the
 * preferences helper.
 */
package com.sydeto.healthyStaff.ui.activity;

import androidx.fragment.app.Fragment;

import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseActivity_MembersInjector;
import com.sydeto.lighting.di.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserAuthInfoActivity_MembersInjector implements MembersInjector<UserAuthInfoActivity> {
  // Provider whose dispatcher the activity uses to inject the fragments it hosts.
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public UserAuthInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    // There are no null checks; a null provider is noticed only when injectMembers calls get() on
    // it and a NullPointerException is thrown.
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<UserAuthInfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new UserAuthInfoActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, preferencesHelperProvider);
  }

  // Modifies the given activity in place; calling it again fetches fresh values and passes them to
  // the setters again.
  @Override
  public void injectMembers(UserAuthInfoActivity instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
