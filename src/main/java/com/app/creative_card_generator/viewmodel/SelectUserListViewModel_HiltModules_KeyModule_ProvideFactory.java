/*
 * Hands Dagger the SelectUserListViewModel key string through one shared factory instance. Both
 * get() and the static provide() call KeyModule.provide() and throw if it returns null.
 */
package com.app.creative_card_generator.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectUserListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectUserListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectUserListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE when create() first touches this holder class, so creation is lazy and
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final SelectUserListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectUserListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
