/*
 * Injects a LoginActivity with three objects its base class expects: a fragment injector
 * dispatcher, a view-model factory and a preferences helper. The injector keeps only providers,
 * not values. It resolves them when injectMembers runs and passes each result to a static setter
 * in BaseActivity_MembersInjector.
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
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  // Stores the providers as given; none is checked or called here, so construction cannot fail
  // because of what they would return.
  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Wraps the providers in a new injector on each call; no instance is cached.
    return new LoginActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, preferencesHelperProvider);
  }

  // Called with the activity to fill; the instance is modified in place and nothing is returned.
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    // The value comes from the provider at this moment, so whether it is shared or new depends on
    // how that provider was bound.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
