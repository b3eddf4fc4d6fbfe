/*
 * Hands AppModule's Gson converter factory to the dependency graph through one shared, stateless
 * factory object.
 */
package com.app.creative_card_generator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class AppModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  @Override
  public Converter.Factory get() {
    return provideConverterFactory();
  }

  /**
   * Every call returns the same instance, which the JVM builds the first time InstanceHolder is
   * touched; sharing is possible because the factory keeps no state.
   */
  public static AppModule_ProvideConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Converter.Factory provideConverterFactory() {
    // Nothing is cached here. Whether the converter is shared is up to the graph's scope.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConverterFactory());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideConverterFactoryFactory INSTANCE = new AppModule_ProvideConverterFactoryFactory();
  }
}
