/*
 * Creates EditProfileViewModel instances for Dagger from a Provider of AuthenticationRepository.
 * get() takes one repository from the provider and passes it to newInstance, which calls the view
 * model's constructor; create() wraps a provider in a new factory.
 */
package com.app.creative_card_generator.viewmodel;

import com.app.creative_card_generator.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public EditProfileViewModel_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider again on every call and returns a new EditProfileViewModel. Nothing is cached
   * here.
   */
  @Override
  public EditProfileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new EditProfileViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already holds, with no provider involved.
   */
  public static EditProfileViewModel newInstance(AuthenticationRepository repository) {
    return new EditProfileViewModel(repository);
  }
}
