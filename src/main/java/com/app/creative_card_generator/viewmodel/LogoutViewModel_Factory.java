/*
 * Creates LogoutViewModel instances for Dagger. get() reads the stored AuthenticationRepository
 * provider and builds the ViewModel through newInstance, so each call produces a separate object.
 */
package com.app.creative_card_generator.viewmodel;

import com.app.creative_card_generator.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public LogoutViewModel_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutViewModel get() {
    // A new LogoutViewModel is built on every call, and no instance is kept by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static LogoutViewModel_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new LogoutViewModel_Factory(repositoryProvider);
  }

  /**
   * This static method bypasses the provider for callers that already hold a repository.
   */
  public static LogoutViewModel newInstance(AuthenticationRepository repository) {
    return new LogoutViewModel(repository);
  }
}
