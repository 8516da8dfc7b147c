/*
 * Builds TaskViewModel instances for the dependency graph. get() hands its two stored providers to
 * provideInstance, which creates the view model with its no-argument constructor. It then sets the
 * ApiRepository and PreferencesHelper fields that BaseViewModel declares, through the static
 * setters of BaseViewModel_MembersInjector. Both providers are asked on every call, so each
 * instance gets whatever the providers return at that moment.
 */
package com.sydeto.healthyStaff.viewmodel;

import com.sydeto.healthyStaff.api.ApiRepository;
import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public TaskViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public TaskViewModel get() {
    return provideInstance(apiRepositoryProvider, preferencesHelperProvider);
  }

  public static TaskViewModel provideInstance(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // The constructor takes no arguments, so both dependencies arrive as field writes afterwards;
    // until the next two lines run, both fields hold null.
    TaskViewModel instance = new TaskViewModel();
    BaseViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  public static TaskViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new TaskViewModel_Factory(apiRepositoryProvider, preferencesHelperProvider);
  }

  /**
   * Returns a bare instance with neither field set; a caller using it must run member injection
   * before the view model touches its repository or preferences.
   */
  public static TaskViewModel newTaskViewModel() {
    return new TaskViewModel();
  }
}
