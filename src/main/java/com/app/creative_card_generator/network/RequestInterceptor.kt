/*
 * Logs each outgoing request under the tag "res" and forwards it. The URL is rebuilt from itself
 * with no changes, so the request sent is equivalent to the original.
 */
package com.app.creative_card_generator.network

import com.app.creative_card_generator.utils.Log

import okhttp3.Interceptor

class RequestInterceptor: Interceptor {


    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val original = chain.request()
        val originalHttpUrl = original.url
        val url = originalHttpUrl.newBuilder()
            .build()
        val requestBuilder = original.newBuilder()
            .url(url)
        val request = requestBuilder.build()
        // The log happens before proceed, so a request that later fails is still recorded.
        Log.d("res", request.toString())
        return chain.proceed(request)
    }
}
