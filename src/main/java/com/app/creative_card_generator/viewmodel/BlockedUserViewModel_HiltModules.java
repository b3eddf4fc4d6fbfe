/*
 * Places BlockedUserViewModel into Hilt's ViewModel lookup through two modules. BindsModule maps
 * the class under its fully qualified name, and KeyModule contributes that same name to the key
 * set.
 */
package com.app.creative_card_generator.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BlockedUserViewModel_HiltModules {
  private BlockedUserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.app.creative_card_generator.viewmodel.BlockedUserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BlockedUserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string has to equal the StringKey used in BindsModule, or the key set and the map
      // would disagree.
      return "com.app.creative_card_generator.viewmodel.BlockedUserViewModel";
    }
  }
}
