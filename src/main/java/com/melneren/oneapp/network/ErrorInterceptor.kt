/*
 * Turns every HTTP 500 response into a thrown exception carrying the status code and message, and
 * passes every other response through unchanged.
 */
package com.melneren.oneapp.network

import okhttp3.Interceptor
import okhttp3.Response

class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request());
        val errorCode = response.code
        val errorMessage = response.message
        if (errorCode == 500) {
            throw  Exception("Server error code: $errorCode with error message: $errorMessage")
        }
        return response;
    }

}
