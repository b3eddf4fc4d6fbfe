/*
 * Supplies the String bound as the URL by calling AppModule.INSTANCE.providesUrl each time get()
 * runs, and throws if that returns null.
 */
package com.app.creative_card_generator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return providesUrl();
  }

  public static AppModule_ProvidesUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesUrl() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesUrl());
  }

  /**
   * Lazily created single instance returned by every create() call.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesUrlFactory INSTANCE = new AppModule_ProvidesUrlFactory();
  }
}
