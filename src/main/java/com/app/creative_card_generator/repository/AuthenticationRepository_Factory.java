/*
 * Builds AuthenticationRepository objects for Dagger by taking an ApiServiceImpl from its provider
 * and passing it to the repository constructor through newInstance. The provider is stored at
 * construction and is read only when get() runs.
 */
package com.app.creative_card_generator.repository;

import com.app.creative_card_generator.network.ApiServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  private final Provider<ApiServiceImpl> apiServiceImplProvider;

  public AuthenticationRepository_Factory(Provider<ApiServiceImpl> apiServiceImplProvider) {
    this.apiServiceImplProvider = apiServiceImplProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Nothing is cached here, so every get() yields a new repository wrapping whatever
    // ApiServiceImpl the provider returns.
    return newInstance(apiServiceImplProvider.get());
  }

  public static AuthenticationRepository_Factory create(
      Provider<ApiServiceImpl> apiServiceImplProvider) {
    return new AuthenticationRepository_Factory(apiServiceImplProvider);
  }

  public static AuthenticationRepository newInstance(ApiServiceImpl apiServiceImpl) {
    return new AuthenticationRepository(apiServiceImpl);
  }
}
