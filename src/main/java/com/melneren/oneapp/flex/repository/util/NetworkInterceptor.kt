/*
 * Stops each OkHttp request before it is sent when isNetworkAvailable reports no validated
 * network, throwing NoNetworkException to the caller instead.
 */
package com.melneren.oneapp.flex.repository.util

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val chainRequest = chain.request()
        if (!isNetworkAvailable(context)) {
            throw NoNetworkException()
        }

        val chainResponse = chain.proceed(chainRequest)
        return chainResponse
    }


}
