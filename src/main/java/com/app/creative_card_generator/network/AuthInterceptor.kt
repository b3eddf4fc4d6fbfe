/*
 * Adds the API key given at construction as an api_key query parameter on every request passing
 * through, then continues the chain. addQueryParameter appends rather than replaces, so any
 * existing api_key stays alongside it.
 */
package com.app.creative_card_generator.network

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(private val apiKey: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        val url: HttpUrl = request.url.newBuilder()
            .addQueryParameter("api_key", apiKey)
            .build()
        request = request.newBuilder().url(url).build()
        return chain.proceed(request)
    }
}
