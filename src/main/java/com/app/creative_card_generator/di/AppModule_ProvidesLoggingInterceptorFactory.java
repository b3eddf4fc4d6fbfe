/*
 * Hands out HttpLoggingInterceptor instances from AppModule.INSTANCE.providesLoggingInterceptor
 * and rejects a null result. With no inputs, the factory holds no state and one instance is
 * shared.
 */
package com.app.creative_card_generator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvidesLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return providesLoggingInterceptor();
  }

  public static AppModule_ProvidesLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor providesLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesLoggingInterceptor());
  }

  /**
   * The holder defers creating the shared factory until create() first touches it, relying on the
   * JVM initializing a class only once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesLoggingInterceptorFactory INSTANCE = new AppModule_ProvidesLoggingInterceptorFactory();
  }
}
