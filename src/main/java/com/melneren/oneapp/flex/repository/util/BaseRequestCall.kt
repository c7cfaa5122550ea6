/*
 * Runs a suspending network call on a coroutine context and wraps either its result or a mapped
 * error in FXCommonResponse. requestCall catches any Exception from the call and passes it to
 * mapException. mapException turns an HTTP failure into the response code plus a message read from
 * the error body, and a network failure into a negative code. extractErrorMessage pulls that
 * message out of several JSON error shapes and falls back to the raw body text.
 */
package com.melneren.oneapp.flex.repository.util

import app.sdk.logging.AppLogger
import com.melneren.oneapp.flex.binding.printLogTrace
import com.melneren.oneapp.flex.repository.entity.FXCommonError
import com.melneren.oneapp.flex.repository.entity.FXCommonResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext

open class BaseRequestCall {

    // Error codes: -1 unknown host, -2 socket timeout, -3 unreadable error body, -4 any other failure
    private fun mapException(e: Throwable): FXCommonError? = when (e) {
        is HttpException -> {
            // When the exception has no response, or the response has no error body, the let chain
            // yields null, so the caller gets an FXCommonResponse with neither data nor error.
            e.response()?.let { response ->
                response.errorBody()?.let {
                    try {
                        // The body is read once with string() and closed afterwards. For example,
                        // a 404 whose body is {"message":"Not found"} becomes FXCommonError(404,
                        // "Not found").
                        FXCommonError(response.code(), extractErrorMessage(it.string())).apply {
                            it.close()
                        }
                    } catch (ex: IOException) {
                        ex.printLogTrace(AppLogger)
                        FXCommonError(-3, null)
                    }
                }
            }
        }

        is UnknownHostException -> FXCommonError(-1, e.message)
        is SocketTimeoutException -> FXCommonError(-2, e.message)

        else -> FXCommonError(-4, e.message)
    }

    /**
     * Tries four JSON shapes in order and returns the first hit: a top-level message, then
     * error.message, then status.messages[0].description followed by its detailedDescription, then
     * the first object in errors. Null or empty input, non-JSON text and JSON matching none of the
     * shapes all return the input unchanged.
     */
    private fun extractErrorMessage(rawString: String?): String? {
        if (rawString != null && rawString.isNotEmpty()) {
            val jsonObject = try {
                JSONObject(rawString)
            } catch (e: Exception) {
                e.printLogTrace(AppLogger)
                return rawString
            }

            try {
                if (jsonObject.has("message")) {
                    val message = jsonObject.getString("message")
                    return message
                }
            } catch (e: Exception) {
                // Try the next known error format
            }

            try {
                if (jsonObject.has("error") && jsonObject.optJSONObject("error") != null) {
                    jsonObject.optJSONObject("error")?.let { return it.optString("message") }
                }
            } catch (e: Exception) {
                // Try the next known error format
            }

            try {
                if (jsonObject.has("status") && jsonObject.optJSONObject("status") != null) {
                    val statusArray = jsonObject.getJSONObject("status").getJSONArray("messages")
                    if (statusArray.length() > 0) {
                        val statusDesc = statusArray.getJSONObject(0)
                        if (statusDesc.has("description")) {
                            return statusDesc.getString("description")
                        }

                        if (statusDesc.has("detailedDescription")) {
                            return statusDesc.getString("detailedDescription")
                        }
                    }
                }
            } catch (e: Exception) {
                // Try the next known error format
            }

            try {
                if (jsonObject.has("errors") && jsonObject.optJSONArray("errors") != null) {
                    val errors = jsonObject.optJSONArray("errors")

                    if (errors != null) {
                        for (i in 0 until errors!!.length()) {
                            val eachError = errors.optJSONObject(i)
                            // optString gives an empty string rather than null for a missing key,
                            // so the first object element in errors ends the loop even when it has
                            // no message.
                            if (eachError != null && eachError!!.optString("message") != null) {
                                return eachError!!.optString("message")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Fall back to the raw body
            }

        }

        return rawString
    }

    suspend fun <T> requestCall(
        context: CoroutineContext = Dispatchers.IO,
        call: suspend () -> T
    ): FXCommonResponse<T> {
        return withContext(context) {
            try {
                FXCommonResponse(call(), null)
            } catch (e: Exception) {
                // A NoNetworkException thrown by NetworkInterceptor is an IOException but neither
                // an UnknownHostException nor a SocketTimeoutException, so it maps to code -4.
                FXCommonResponse<T>(null, mapException(e))
            }
        }
    }
}
