/*
 * Creates BlockedUserViewModel instances for Dagger. get() resolves the stored
 * AuthenticationRepository provider and passes the result to newInstance, which calls the
 * constructor, so each call yields a new ViewModel.
 */
package com.app.creative_card_generator.viewmodel;

import com.app.creative_card_generator.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedUserViewModel_Factory implements Factory<BlockedUserViewModel> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public BlockedUserViewModel_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlockedUserViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BlockedUserViewModel_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new BlockedUserViewModel_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can build the ViewModel here directly, with no provider
   * involved.
   */
  public static BlockedUserViewModel newInstance(AuthenticationRepository repository) {
    return new BlockedUserViewModel(repository);
  }
}
