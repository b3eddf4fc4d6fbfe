/*
 * Creates ForgotPasswordViewModel instances for Dagger. The factory keeps a Provider of
 * AuthenticationRepository; get() pulls a repository from it and routes it through newInstance to
 * the view model's constructor, and create() is the static entry point that wraps a provider.
 */
package com.app.creative_card_generator.viewmodel;

import com.app.creative_card_generator.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public ForgotPasswordViewModel_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider again on every call and returns a new ForgotPasswordViewModel. Nothing is cached
   * here.
   */
  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new ForgotPasswordViewModel_Factory(repositoryProvider);
  }

  /**
   * Also usable directly when a repository is already in hand, skipping the provider.
   */
  public static ForgotPasswordViewModel newInstance(AuthenticationRepository repository) {
    return new ForgotPasswordViewModel(repository);
  }
}
