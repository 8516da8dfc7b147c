/*
 * Injects the ApiRepository and PreferencesHelper fields into a MessageViewModel that already
 * exists, for cases where construction happens elsewhere. create wraps the two providers; each
 * injectMembers call asks both providers again and hands the results to
 * BaseViewModel_MembersInjector.
 */
package com.sydeto.healthyStaff.viewmodel;

import com.sydeto.healthyStaff.api.ApiRepository;
import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.lighting.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageViewModel_MembersInjector implements MembersInjector<MessageViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MessageViewModel_MembersInjector(Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<MessageViewModel> create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MessageViewModel_MembersInjector(apiRepositoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(MessageViewModel instance) {
    // Repository is written before the preferences helper; repeating the call replaces both with
    // new provider results.
    BaseViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
