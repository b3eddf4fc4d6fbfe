/*
 * Creates SelectUserListViewModel instances for Dagger. get() asks the stored Provider of
 * AuthenticationRepository for a repository and passes it through newInstance to the constructor;
 * create() wraps a provider in a new factory.
 */
package com.app.creative_card_generator.viewmodel;

import com.app.creative_card_generator.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectUserListViewModel_Factory implements Factory<SelectUserListViewModel> {
  /**
   * The single dependency the view model's constructor needs.
   */
  private final Provider<AuthenticationRepository> repositoryProvider;

  public SelectUserListViewModel_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider again on every call and returns a new SelectUserListViewModel. Nothing is cached
   * here.
   */
  @Override
  public SelectUserListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SelectUserListViewModel_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new SelectUserListViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository construct the view model without a provider.
   */
  public static SelectUserListViewModel newInstance(AuthenticationRepository repository) {
    return new SelectUserListViewModel(repository);
  }
}
