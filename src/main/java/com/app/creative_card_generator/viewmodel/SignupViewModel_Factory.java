/*
 * Creates SignupViewModel instances for Dagger, each built with an AuthenticationRepository taken
 * from the injected provider at the moment get() runs.
 */
package com.app.creative_card_generator.viewmodel;

import com.app.creative_card_generator.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  /**
   * The provider is kept so that each view model gets the repository as the provider's binding
   * scope supplies it.
   */
  private final Provider<AuthenticationRepository> repositoryProvider;

  public SignupViewModel_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider again on every call and returns a new SignupViewModel. Nothing is cached
   * here.
   */
  @Override
  public SignupViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SignupViewModel_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new SignupViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path that takes a ready repository; get() uses it after calling the provider.
   */
  public static SignupViewModel newInstance(AuthenticationRepository repository) {
    return new SignupViewModel(repository);
  }
}
