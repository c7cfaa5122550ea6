/*
 * Keeps a usable access token in the IDPData singleton. fetchAccessToken() returns the cached
 * token while it is unexpired and otherwise refreshes synchronously through FRNative, while
 * refreshAccessToken() refreshes asynchronously and answers through a callback. Both store new
 * tokens with saveTokens(), and on failure both blank the refresh token and open LoginActivity in
 * a new, cleared task. When analyticsTracker or appDetailsManager is null, its events are skipped.
 */
package com.melneren.oneapp.component

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.network.api.manager.AppDetailsAPIManager
import com.melneren.oneapp.ui.LoginActivity
import app.sdk.logging.AppLogger
import org.braledex.android.auth.AccessToken
import org.braledex.android.auth.exception.AuthenticationRequiredException
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.FRNativeResponse
import org.braledex.android.auth.ui.FRNativeResultListener

class IDPHelper private constructor(private val context: Context) {

    companion object : SingletonHolder<IDPHelper, Context>(::IDPHelper)

    var analyticsTracker : AnalyticsLogger? = null
    var appDetailsManager: AppDetailsAPIManager? = null

    // Keeps token values out of the log output
    private fun maskToken(token: String?) = if (token.isNullOrEmpty()) "empty" else "***"

    /**
     * A null token blanks the access token but keeps the old refresh token. The stored expiry is
     * set three minutes before the token's own expiry, so fetchAccessToken() refreshes early. It
     * is kept unchanged when it already falls within three minutes, and becomes now plus three
     * minutes when missing. Example: a token that expires in 60 minutes is stored as expiring in
     * 57.
     */
    private fun saveTokens(token: AccessToken?) {
        IDPData.getInstance().accessToken = token?.accessToken ?: ""
        IDPData.getInstance().refreshToken = token?.refreshToken ?: IDPData.getInstance().refreshToken
        IDPData.getInstance().idToken = token?.idToken
        var accessTokenExpireTime = System.currentTimeMillis() + 3 * 60 * 1000 // 3 minutes
        var accessTokenExpireTimeFromToken = token?.expiration?.time ?: accessTokenExpireTime
        if (accessTokenExpireTimeFromToken > accessTokenExpireTime) accessTokenExpireTimeFromToken -= 3 * 60 * 1000
        accessTokenExpireTime = accessTokenExpireTimeFromToken
        IDPData.getInstance().accessTokenExpireTime = accessTokenExpireTime
        AppLogger.d("IDPHelper", "[ updated refresh Token: ${maskToken(IDPData.getInstance().refreshToken)}]")
        AppLogger.d("IDPHelper", "[ updated access Token: ${maskToken(IDPData.getInstance().accessToken)}]")
        AppLogger.d("IDPHelper", "[ updated id Token: ${maskToken(IDPData.getInstance().idToken)}]")
    }

    private fun startLoginActivity() {
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context, and CLEAR_TASK drops
        // the existing back stack.
        val intent = Intent(context, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        var bundle = Bundle()
        bundle.putBoolean("show_generic_error", true)
        intent.putExtras(bundle)

        // putExtras merges into the intent's extras, so LoginActivity gets both show_generic_error
        // and Logout set to true.
        bundle = Bundle()
        bundle.putBoolean("Logout", true)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    private fun isAccessTokenValid() : Boolean {
        val accessToken = IDPData.getInstance().accessToken
        val accessTokenExpireTime = IDPData.getInstance().accessTokenExpireTime
        return  !TextUtils.isEmpty(accessToken) && System.currentTimeMillis()  < accessTokenExpireTime
    }

    private fun logRefreshError(e1: Exception){
        // Picks the invalid-refresh-token event when the message mentions invalid_grant, else the
        // unable-to-get-tokens event, and sends it with the masked refresh token.
        val errorMsg = StringBuilder().append(if (e1.message?.contains("invalid_grant") == true) AnalyticsEvent.LOGIN_REFRESH_TOKEN_INVALID
        else AnalyticsEvent.LOGIN_UNABLE_TO_GET_TOKENS).append(" RefreshToken: ").append(maskToken(IDPData.getInstance().refreshToken))
        appDetailsManager?.sendDataFeed(errorMsg.toString())
    }

    /**
     * Synchronized so that only one refresh runs at a time. A waiting caller then reuses the saved
     * token if it is still valid. Only AuthenticationRequiredException is handled here; any other
     * exception reaches the caller.
     */
    @Synchronized
    @Throws(Exception::class)
    fun fetchAccessToken() : String?= if (isAccessTokenValid()) IDPData.getInstance().accessToken else {
        try {
            val accessToken = FRNative.refreshTokenKeepOneOnly().accessToken
            // A missing expiry counts as 0 and is logged as expired, but the token is still saved
            // and returned.
            if ((accessToken?.expiration?.time ?: 0L) < System.currentTimeMillis()) {
                analyticsTracker?.logEvent(AnalyticsEvent.LOGIN_RECEIVED_TOKEN_EXPIRED)
            }
            saveTokens(accessToken)
            accessToken?.accessToken
        } catch (e1: AuthenticationRequiredException) {
            logRefreshError(e1)
            // With the refresh token blank, a later refreshAccessToken() goes straight to the
            // login screen.
            IDPData.getInstance().refreshToken = ""
            startLoginActivity()
            analyticsTracker?.logEvent(AnalyticsEvent.LOGIN_RENEW_TOKEN_ERROR)
            null
        }
    }

    fun refreshAccessToken(callback: ((AccessToken?,  Exception?) -> Unit)?) {
        // In this case the callback is never invoked.
        if (IDPData.getInstance().refreshToken.isNullOrBlank()) {
            startLoginActivity()
            return
        }
        AppLogger.d("IDPHelper", "[ saved refresh Token: ${maskToken(IDPData.getInstance().refreshToken)}]")
        AppLogger.d("IDPHelper", "[ saved access Token: ${maskToken(IDPData.getInstance().accessToken)}]")
        AppLogger.d("IDPHelper", "[ saved id Token: ${maskToken(IDPData.getInstance().idToken)}]")
        FRNative.refreshAccessToken(object : FRNativeResultListener {
            override fun onResult(result: FRNativeResponse) {
                if (result.success) {
                    saveTokens(result.accessToken)
                    AppLogger.d("IDPHelper", "calling callback from refreshAccessToken")
                    callback?.invoke(result.accessToken, null)
                    AppLogger.d("IDPHelper", "after calling callback from refreshAccessToken")
                } else {
                    analyticsTracker?.logEvent(AnalyticsEvent.LOGIN_RENEW_TOKEN_ERROR)
                    IDPData.getInstance().refreshToken = ""
                    callback?.invoke(null, Exception(result.message))
                    startLoginActivity()
                }
            }
        })
    }
}
