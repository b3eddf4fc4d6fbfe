/*
 * Creates MyAccountViewModel instances for Dagger. The stored AuthenticationRepository provider is
 * resolved in get() and handed to newInstance, which calls the constructor once per request.
 */
package com.app.creative_card_generator.viewmodel;

import com.app.creative_card_generator.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public MyAccountViewModel_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyAccountViewModel get() {
    // The factory caches nothing, so each get() gives a new MyAccountViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static MyAccountViewModel_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new MyAccountViewModel_Factory(repositoryProvider);
  }

  /**
   * This builds the ViewModel straight from a repository without any provider lookup.
   */
  public static MyAccountViewModel newInstance(AuthenticationRepository repository) {
    return new MyAccountViewModel(repository);
  }
}
