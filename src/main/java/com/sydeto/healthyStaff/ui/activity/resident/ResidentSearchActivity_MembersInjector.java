/*
 * Supplies a ResidentSearchActivity with its dependencies through Dagger's MembersInjector
 * interface. Besides the three providers passed to BaseActivity_MembersInjector helpers, a fourth
 * provider supplies a Gson that this class writes itself into the activity's gson field.
 * injectMembers calls get() on all four providers and always handles the Gson last.
 */
package com.sydeto.healthyStaff.ui.activity.resident;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseActivity_MembersInjector;
import com.sydeto.lighting.di.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ResidentSearchActivity_MembersInjector implements MembersInjector<ResidentSearchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the four providers without invoking any. A null provider fails with a
   * NullPointerException only when injectMembers reaches it.
   */
  public ResidentSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector as
   * MembersInjector.
   */
  public static MembersInjector<ResidentSearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider) {
    return new ResidentSearchActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, preferencesHelperProvider, gsonProvider);
  }

  /**
   * Order is fragment injector, view-model factory, preferences helper, then Gson. If an earlier
   * get() throws, the gson field is never set, while the values before the failure have already
   * been passed to the activity.
   */
  @Override
  public void injectMembers(ResidentSearchActivity instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector. It assigns gson directly: a
   * null gson is stored as null, and a null instance throws a NullPointerException.
   */
  public static void injectGson(ResidentSearchActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
