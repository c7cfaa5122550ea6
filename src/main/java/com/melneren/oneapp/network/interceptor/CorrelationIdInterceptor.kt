package com.melneren.oneapp.network.interceptor

import app.network.request.header.injection.AuthHeaderInjector
import com.melneren.oneapp.network.api.CorrelationIdProvider
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor class to add a correlation id header to requests that lack one.
 */
class CorrelationIdInterceptor(private val provider: CorrelationIdProvider) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest = chain.request()

        // If the header is already set then do nothing, otherwise generate the header.
        if (originalRequest.header(HEADER_NAME) == null) {
            // This runs only when the header is absent, so an id supplied by the caller is kept.
            val requestBuilder = originalRequest.newBuilder().header(HEADER_NAME, provider.get())
            // Auth headers are injected only here. A request that already carries an id passes
            // through unchanged.
            AuthHeaderInjector.inject(requestBuilder)
            originalRequest = requestBuilder.build()
        }

        return chain.proceed(originalRequest)
    }

    companion object {
        private const val HEADER_NAME = "X-CORRELATIONID"
    }
}
