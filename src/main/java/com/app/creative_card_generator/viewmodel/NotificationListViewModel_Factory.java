/*
 * Creates NotificationListViewModel instances for Dagger. A Provider of AuthenticationRepository
 * is stored at construction; get() takes a repository from it and hands it to newInstance, which
 * calls the constructor, while create() is the static way to make the factory from a provider.
 */
package com.app.creative_card_generator.viewmodel;

import com.app.creative_card_generator.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public NotificationListViewModel_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider again on every call and returns a new NotificationListViewModel. Nothing is cached
   * here.
   */
  @Override
  public NotificationListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NotificationListViewModel_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new NotificationListViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a repository, for callers that need no provider.
   */
  public static NotificationListViewModel newInstance(AuthenticationRepository repository) {
    return new NotificationListViewModel(repository);
  }
}
