/*
 * Blocks proxied HTTP requests to the services in the set unless the request's access_token query
 * parameter equals the currently loaded token. The first path segment picks the service. For a
 * listed service, the token is loaded synchronously and compared, and a missing token, a mismatch
 * or any exception becomes HttpException(500). All other requests pass through unchanged.
 */
package com.belbetra.capp.sdk.impl.velnolia.interceptor

import android.net.Uri
import android.text.TextUtils
import app.http.api.requests.ApiClient
import app.auth.token.AccessToken2
import com.dalvavan.velnolia.VelnoLia
import com.dalvavan.velnolia.http.HttpRequestBase
import com.dalvavan.velnolia.modules.HttpException
import com.dalvavan.velnolia.modules.MSHTTPProxyRequestInterceptor
import com.dalvavan.systemlogger.Logger
import kotlinx.coroutines.runBlocking

class RequireTokenInterceptor : MSHTTPProxyRequestInterceptor {

    companion object {
        private val TOKEN_REQUIRED_SERVICES = setOf("gps")
    }

    private val logger: Logger = VelnoLia.Logger

    @Throws(HttpException::class)
    override fun doIntercept(request: HttpRequestBase): HttpRequestBase {
        val uri = Uri.parse(request.uri.toString())
        logger.d("RequireTokenInterceptor", "doIntercept: $uri")
        // "/gps/x" yields "gps"; an empty path yields "", which is never in the set, so that
        // request passes.
        val serviceName = uri.pathSegments.run {
            if (isNotEmpty()) get(0) else ""
        }
        if (TOKEN_REQUIRED_SERVICES.contains(serviceName)) {
            try {
                val token = uri.getQueryParameter("access_token")
                // runBlocking holds the calling thread until the load finishes; a failed load
                // becomes null through getOrDefault.
                val accessToken = runBlocking {
                    ApiClient.loadToken(RequireTokenInterceptor::class.java.simpleName)
                        .map { it as AccessToken2 }
                }.getOrDefault(null)
                    ?.accessToken

                if (accessToken == null) {
                    logger.e("RequireTokenInterceptor", "token mismatch")
                    throw HttpException(500)
                } else {
                    // TextUtils.equals treats an absent query parameter (null) as unequal to a
                    // non-null token.
                    if (!TextUtils.equals(token, accessToken)) {
                        logger.e("RequireTokenInterceptor", "token mismatch")
                        throw HttpException(500)
                    }
                }
            } catch (e: Exception) {
                // This catch also receives the HttpExceptions thrown above, so every failure here
                // is rethrown as a fresh 500.
                logger.e("RequireTokenInterceptor", "e")
                throw HttpException(500)
            }
        }
        return request
    }
}
