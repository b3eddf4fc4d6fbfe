/*
 * Returns the BlockedUserViewModel key string to Dagger. provide() wraps KeyModule.provide() in a
 * non-null check, get() delegates to provide(), and create() hands out a single shared instance.
 */
package com.app.creative_card_generator.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlockedUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlockedUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide() ever returned null, checkNotNullFromProvides would throw instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(BlockedUserViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BlockedUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockedUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
