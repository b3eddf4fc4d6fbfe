/*
 * Creates ChooseCardListViewModel instances for Dagger. The only dependency is an
 * AuthenticationRepository provider, which get() reads on each call before building a new
 * ViewModel through newInstance.
 */
package com.app.creative_card_generator.viewmodel;

import com.app.creative_card_generator.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCardListViewModel_Factory implements Factory<ChooseCardListViewModel> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public ChooseCardListViewModel_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChooseCardListViewModel get() {
    // The repository provider is read on every call, so whether the repository is shared depends
    // on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ChooseCardListViewModel_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new ChooseCardListViewModel_Factory(repositoryProvider);
  }

  /**
   * This static path builds the ViewModel from an already resolved repository.
   */
  public static ChooseCardListViewModel newInstance(AuthenticationRepository repository) {
    return new ChooseCardListViewModel(repository);
  }
}
