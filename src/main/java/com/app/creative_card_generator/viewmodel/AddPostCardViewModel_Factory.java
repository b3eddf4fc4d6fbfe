/*
 * Creates AddPostCardViewModel instances for Dagger. The factory keeps a provider of
 * AuthenticationRepository, and get() resolves that provider and passes the repository to
 * newInstance, which invokes the constructor.
 */
package com.app.creative_card_generator.viewmodel;

import com.app.creative_card_generator.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPostCardViewModel_Factory implements Factory<AddPostCardViewModel> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public AddPostCardViewModel_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddPostCardViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddPostCardViewModel_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new AddPostCardViewModel_Factory(repositoryProvider);
  }

  /**
   * This static entry point builds the ViewModel directly from a repository the caller already
   * holds, without going through any provider.
   */
  public static AddPostCardViewModel newInstance(AuthenticationRepository repository) {
    return new AddPostCardViewModel(repository);
  }
}
