/*
 * Builds SentCardViewModel objects for Dagger, each time taking an AuthenticationRepository from
 * the provider the factory was created with.
 */
package com.app.creative_card_generator.viewmodel;

import com.app.creative_card_generator.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentCardViewModel_Factory implements Factory<SentCardViewModel> {
  /**
   * This holds a Provider rather than a repository, so each get() resolves the repository again
   * under whatever scope its binding has.
   */
  private final Provider<AuthenticationRepository> repositoryProvider;

  public SentCardViewModel_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider again on every call and returns a new SentCardViewModel. Nothing is cached
   * here.
   */
  @Override
  public SentCardViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SentCardViewModel_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new SentCardViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a repository the caller already holds; get() also goes
   * through this method.
   */
  public static SentCardViewModel newInstance(AuthenticationRepository repository) {
    return new SentCardViewModel(repository);
  }
}
