/*
 * Authorizes requests with a bearer token looked up by the request's GUID header, or answers
 * locally with a synthetic response. A soft-expired refresh token takes precedence and yields code
 * 601. Otherwise, a non-empty token is set as Authorization, the GUID header is stripped and the
 * request proceeds. If neither applies, code 600 is returned. Synthetic responses never reach the
 * network and carry a default BaseResponse serialized as JSON.
 */
package com.melneren.oneapp.network.interceptor

import app.network.request.header.injection.AuthHeaderInjector
import app.sdk.logging.AppLogger
import com.apptentive.android.sdk.util.StringUtils
import com.google.gson.Gson
import com.melneren.oneapp.component.TFSAuthHelper
import com.melneren.oneapp.model.BaseResponse
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class TFSTokenInterceptor(private val tfsAuthHelper: TFSAuthHelper) : Interceptor {

    companion object {
        const val TAG = "TFSTokenInterceptor"
        /**
         * Both codes lie above the standard HTTP range, so callers can tell a required re-login
         * (600) from a required biometric prompt (601).
         */
        const val FORCE_RE_LOGIN_CODE = 600;
        const val FORCE_BIOMETRICS_CODE = 601;
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response: Response
        var scanToken: String? = null
        var guid = request.header("GUID")
        AppLogger.info(TAG, "Getting TFS token for $guid")
        try {
            // Any failure is logged and swallowed, leaving scanToken null. The request then falls
            // to the 600 branch unless the soft-expiry check fires first.
            scanToken = tfsAuthHelper.getValidAccessToken(guid)
        } catch (e: Exception) {
            AppLogger.error(TAG, "Error Getting TFS token for $guid", e)
            e.printStackTrace()
        }
        if (tfsAuthHelper.isRefreshSoftExpired(guid, request.url)) {
            AppLogger.warn(TAG, "Refresh token soft expiration has passed for $guid. Require biometric or credential prompt.")
            val baseResponse = BaseResponse()
            response = Response.Builder()
                .code(FORCE_BIOMETRICS_CODE)
                .protocol(Protocol.HTTP_2)
                .message("")
                .body(ResponseBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(baseResponse)))
                .request(chain.request())
                .build()
        } else if (!StringUtils.isNullOrEmpty(scanToken)) {
            // header replaces any existing Authorization value. GUID is removed so that it serves
            // only the token lookup and is not sent upstream.
            val newRequest = request.newBuilder()
                .header("Authorization", String.format("Bearer %s", scanToken))
                .removeHeader("GUID")
            AuthHeaderInjector.inject(newRequest)
            response = chain.proceed(newRequest.build())

        } else {
            AppLogger.warn(TAG, "Get access token from refresh token has failed for $guid. Re-validation required.")
            val baseResponse = BaseResponse()
            response = Response.Builder()
                .code(FORCE_RE_LOGIN_CODE)
                .protocol(Protocol.HTTP_2)
                .message("")
                .body(ResponseBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(baseResponse)))
                .request(chain.request())
                .build()
        }
        return response
    }
}
