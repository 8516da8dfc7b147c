/*
 * Creates MessageViewModel objects with their ApiRepository and PreferencesHelper fields already
 * set. create keeps the two providers; get() forwards them to provideInstance, which calls the
 * no-argument constructor and then passes one value from each provider to
 * BaseViewModel_MembersInjector. Every get() therefore constructs a separate view model, while the
 * injected values are whatever the providers return at that call.
 */
package com.sydeto.healthyStaff.viewmodel;

import com.sydeto.healthyStaff.api.ApiRepository;
import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MessageViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public MessageViewModel get() {
    return provideInstance(apiRepositoryProvider, preferencesHelperProvider);
  }

  public static MessageViewModel provideInstance(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // The object must exist before its fields can be injected; the repository is set first, then
    // the preferences helper.
    MessageViewModel instance = new MessageViewModel();
    BaseViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  public static MessageViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MessageViewModel_Factory(apiRepositoryProvider, preferencesHelperProvider);
  }

  /**
   * Skips injection entirely, so both base fields stay unset until injectMembers is applied.
   */
  public static MessageViewModel newMessageViewModel() {
    return new MessageViewModel();
  }
}
