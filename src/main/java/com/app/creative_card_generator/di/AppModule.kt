package com.app.creative_card_generator.di

import com.app.creative_card_generator.network.ApiService
import com.app.creative_card_generator.network.AuthInterceptor
import com.app.creative_card_generator.network.RequestInterceptor
import com.app.creative_card_generator.utils.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network graph: one OkHttp client, one Retrofit on Constants.BASE_URL with the Gson
 * converter, and the ApiService it creates.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun providesUrl(): String = Constants.BASE_URL

    /**
     * BASIC logs each request line and response status, never bodies, so passwords and tokens
     * stay out of the log.
     */
    @Provides
    fun providesLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    /**
     * The api_key interceptor is added only when Constants.API_KEY is set.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
        if (Constants.API_KEY.isNotEmpty()) {
            builder.addInterceptor(AuthInterceptor(Constants.API_KEY))
        }
        return builder
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideConverterFactory(): Converter.Factory = GsonConverterFactory.create()

    @Provides
    @Singleton
    fun provideRetrofitClient(
        okHttpClient: OkHttpClient,
        url: String,
        converterFactory: Converter.Factory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()

    @Provides
    @Singleton
    fun provideRestApiService(retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)
}
