/*
 * Creates LoginViewModel instances for Dagger: get() pulls an AuthenticationRepository from the
 * stored provider and passes it to newInstance, which runs the constructor. create() builds a
 * factory around a given provider.
 */
package com.app.creative_card_generator.viewmodel;

import com.app.creative_card_generator.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The view model's only dependency, supplied fresh by the provider.
   */
  private final Provider<AuthenticationRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider again on every call and returns a new LoginViewModel. Nothing is cached
   * here.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already have the repository.
   */
  public static LoginViewModel newInstance(AuthenticationRepository repository) {
    return new LoginViewModel(repository);
  }
}
