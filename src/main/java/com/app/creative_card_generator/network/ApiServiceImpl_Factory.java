/*
 * Builds ApiServiceImpl objects for Dagger. get() takes an ApiService from the stored provider and
 * hands it to newInstance, which calls the ApiServiceImpl constructor.
 */
package com.app.creative_card_generator.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServiceImpl_Factory implements Factory<ApiServiceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public ApiServiceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiServiceImpl get() {
    // The provider is asked again on every call, and each call constructs a fresh ApiServiceImpl.
    return newInstance(apiServiceProvider.get());
  }

  public static ApiServiceImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ApiServiceImpl_Factory(apiServiceProvider);
  }

  public static ApiServiceImpl newInstance(ApiService apiService) {
    return new ApiServiceImpl(apiService);
  }
}
