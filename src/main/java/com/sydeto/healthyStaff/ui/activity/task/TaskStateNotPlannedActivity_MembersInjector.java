/*
 * Injects dependencies into a TaskStateNotPlannedActivity. Providers for a fragment injector, a
 * ViewModelFactory and a PreferencesHelper are kept from construction onward. Each injectMembers
 * call takes one value from each provider and passes it to BaseActivity_MembersInjector's static
 * setters. The injector holds no per-activity state, so it can serve many activities.
 */
package com.sydeto.healthyStaff.ui.activity.task;

import androidx.fragment.app.Fragment;

import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseActivity_MembersInjector;
import com.sydeto.lighting.di.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaskStateNotPlannedActivity_MembersInjector implements MembersInjector<TaskStateNotPlannedActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Stores the providers only, with no get() call, so no dependency is created when the injector
   * is built. A null provider is not detected here; it would throw a NullPointerException at
   * injection time.
   */
  public TaskStateNotPlannedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor. It returns the MembersInjector interface, so
   * callers need know only injectMembers.
   */
  public static MembersInjector<TaskStateNotPlannedActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new TaskStateNotPlannedActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(TaskStateNotPlannedActivity instance) {
    // Provider get() runs again on every injection, and the values are set in a fixed order:
    // fragment injector, factory, preferences helper. Whether two activities share an object is
    // decided by each provider's binding.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
