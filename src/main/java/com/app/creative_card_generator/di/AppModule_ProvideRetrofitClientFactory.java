/*
 * Builds Retrofit clients from three separately injected inputs: an OkHttpClient, a base URL
 * string and a Converter.Factory. get() resolves all three providers and then delegates to
 * AppModule.INSTANCE.provideRetrofitClient. The static provideRetrofitClient lets callers skip the
 * providers when they already hold the values. A null return from the module throws instead of
 * propagating.
 */
package com.app.creative_card_generator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> urlProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public AppModule_ProvideRetrofitClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> urlProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the OkHttpClient provider runs before the URL and
    // converter providers.
    return provideRetrofitClient(okHttpClientProvider.get(), urlProvider.get(), converterFactoryProvider.get());
  }

  public static AppModule_ProvideRetrofitClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new AppModule_ProvideRetrofitClientFactory(okHttpClientProvider, urlProvider, converterFactoryProvider);
  }

  public static Retrofit provideRetrofitClient(OkHttpClient okHttpClient, String url,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitClient(okHttpClient, url, converterFactory));
  }
}
