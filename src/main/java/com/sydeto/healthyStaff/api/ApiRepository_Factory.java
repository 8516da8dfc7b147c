/*
 * Builds ApiRepository objects for Dagger. get and provideInstance take an ApiService from the
 * provider on each call and wrap it in a new repository, while newApiRepository takes a service
 * the caller already has. Nothing is cached here, so each get returns a new repository.
 */
package com.sydeto.healthyStaff.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepository_Factory implements Factory<ApiRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ApiRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static ApiRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new ApiRepository(apiServiceProvider.get());
  }

  public static ApiRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ApiRepository_Factory(apiServiceProvider);
  }

  public static ApiRepository newApiRepository(ApiService apiService) {
    return new ApiRepository(apiService);
  }
}
