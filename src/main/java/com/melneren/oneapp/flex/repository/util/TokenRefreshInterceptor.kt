/*
 * Attaches a freshly requested bearer token to outgoing requests. intercept first broadcasts a
 * refresh action, then blocks its OkHttp thread polling FXFileProvider.token until a value appears
 * or about 60 seconds pass. With a token, it adds the AUTHORIZATION header and the common headers
 * and proceeds; without one, it returns a synthetic 600 response without contacting the server.
 * FXFileProvider.token is cleared after each call.
 */
package com.melneren.oneapp.flex.repository.util

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.melneren.oneapp.flex.app.FXFileProvider
import app.network.request.header.injection.AuthHeaderInjector
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class TokenRefreshInterceptor : Interceptor {
    /**
     * Kept across calls and never cleared in this class: once it holds a token, later calls still
     * broadcast but skip polling and reuse it.
     */
    private var authToken: String? = ""

    private fun broadcastRefreshToken() {
        val refreshTokenBroadcast = Intent()
        refreshTokenBroadcast.action = "com.melneren.oneapp.flex.REFRESH_TOKEN_ACTION"
        // FLAG_INCLUDE_STOPPED_PACKAGES lets receivers in stopped apps get the broadcast.
        refreshTokenBroadcast.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Intent.FLAG_RECEIVER_INCLUDE_BACKGROUND, which the SDK does not expose
            refreshTokenBroadcast.addFlags(0x01000000)
        }
        FXFileProvider.appContext.sendBroadcast(refreshTokenBroadcast)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var index = 0
        val original = chain.request()
        try {
            broadcastRefreshToken()
            // Poll for the refreshed token every 20 ms, for at most 60 s
            while (TextUtils.isEmpty(authToken) && index * 20L < 60000L) {
                authToken = FXFileProvider.token
                Thread.sleep(20L)
                // The limit is index * 20 < 60000, so at most 3000 polls run.
                index++
            }
        } catch (e: Exception) {
            // An interrupt during sleep ends polling early, and the call falls through with
            // whatever authToken holds.
            e.printStackTrace()
        }

        val response: Response = if (TextUtils.isEmpty(authToken)) {
            // Code 600, an empty message and a "{}" body mark the missing-token case, and
            // chain.proceed is never called for it.
            Response.Builder().code(600).
            protocol(Protocol.HTTP_2).message("").
            body(ResponseBody.create("application/json".toMediaTypeOrNull(),
                    "{}")).request(chain.request()).build()
        } else {
            // Customize the request
            val request = original.newBuilder()
                    .header("AUTHORIZATION", "Bearer $authToken")
                    .also {
                        AuthHeaderInjector.inject(it) //Add common headers here
                    }
                    .build()
            chain.proceed(request)
        }
        // Clearing the shared token means any later poll only picks up a value written after this
        // call.
        FXFileProvider.token = null

        return response
    }
}
