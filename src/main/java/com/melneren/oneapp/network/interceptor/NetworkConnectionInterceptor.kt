/*
 * Checks connectivity before each request. When ToyUtil reports no connection, it throws
 * NoNetworkException instead of proceeding, so neither later interceptors nor the server receive
 * the request.
 */
package com.melneren.oneapp.network.interceptor

import android.content.Context
import com.melneren.oneapp.network.Exceptions.NoNetworkException
import com.melneren.oneapp.util.ToyUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor class that fails requests early when no network connection is available.
 */
class NetworkConnectionInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // The check runs on every call, and nothing is cached between requests.
        if (!ToyUtil.isInternetAvailable(context)) {
            throw NoNetworkException()
        }

        return chain.proceed(originalRequest)
    }
}
