/*
 * Supplies ApiService instances by pulling a Retrofit from the injected provider and passing it to
 * AppModule.INSTANCE.provideRestApiService. A null result from that module method is rejected by
 * Preconditions.checkNotNullFromProvides rather than handed to consumers.
 */
package com.app.creative_card_generator.di;

import com.app.creative_card_generator.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRestApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRestApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // A Retrofit is requested on every call, so any reuse depends on how retrofitProvider itself
    // is scoped.
    return provideRestApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideRestApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRestApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideRestApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRestApiService(retrofit));
  }
}
