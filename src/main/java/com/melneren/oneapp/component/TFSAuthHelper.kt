/*
 * Runs a multi-stage sign-in against the financial-services auth API and keeps each linked
 * account's access token fresh. Sign-in starts with startAuthSession. Each stage response goes
 * through handleStage, which stores it and chooses the next call, until a stage carries a tokenId.
 * A PKCE authorization code is then exchanged for tokens and user info, and
 * TFSAuthListener.onAuthenticated receives the result. Separately, getValidAccessToken returns a
 * stored token or blocks, under the instance lock, on a refresh held in one shared
 * CompletableFuture.
 */
package com.melneren.oneapp.component

import android.net.Uri
import android.text.TextUtils
import app.sdk.logging.AppLogger
import com.melneren.oneapp.app.TFSAuthAccountItem
import com.melneren.oneapp.app.TFSAuthData
import com.melneren.oneapp.model.financialservices.TFSAuthStageResponse
import com.melneren.oneapp.model.financialservices.TFSAuthTokenResponse
import com.melneren.oneapp.model.financialservices.TFSAuthUserInfoResponse
import com.melneren.oneapp.model.financialservices.TFSRegisterAccountNotificationsResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.api.manager.TfsApiManager
import com.melneren.oneapp.network.api.manager.TfsAuthApiManager
import com.melneren.oneapp.network.api.tfs.TFSServiceAPI
import com.melneren.oneapp.network.callback.BaseCallback
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.CompletableFuture
import net.openid.appauth.CodeVerifierUtil
import okhttp3.HttpUrl
import okhttp3.ResponseBody

/**
 * One instance should cover a whole sign-in, because later steps read codeVerifier and
 * stageResponse as earlier steps left them.
 */
class TFSAuthHelper(private val apiManager: TfsAuthApiManager, private val tfsAuthData: TFSAuthData, private val preferenceModel: IDsPreferenceModel) {
    /**
     * Made once per helper: beginOauth sends its derived challenge and fetchAccessToken sends the
     * verifier itself, so both steps must run on the same instance for the token exchange to
     * match.
     */
    private val codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
    /**
     * Latest stage set by handleStage; submitOtp and resendOtp send it back and throw
     * NullPointerException if no stage has arrived yet.
     */
    private var stageResponse: TFSAuthStageResponse? = null
    /**
     * Non-null only while refreshAccessTokenBlocking is running; its finally block resets it.
     */
    private var tokenFuture: CompletableFuture<TFSAuthTokenResponse>? = null

    /**
     * Every failed step ends in onError, with the two flags chosen per call site (startAuthSession
     * failures pass false, true; submitOtp failures pass false, false).
     */
    interface TFSAuthListener {
        fun onOtpResent(sent: Boolean)
        fun onError(code: Int, message: String?, isUnregistered: Boolean, isUserSignOut: Boolean)
        fun onMessage(message: String, transactionId: String, transactionDateTime: String?)
        fun onAuthenticated(tokenResponse: TFSAuthTokenResponse, userInfoResponse: TFSAuthUserInfoResponse)
    }

    /**
     * The message reads, for example, "code: 401, message: Unauthorized"; TokenRefreshCallback
     * uses it to carry API failures into the refresh future.
     */
    class TFSAuthException(code: Int, message: String?) : Exception("code: ${code}, message: ${message}")

    fun hasAccounts(): Boolean {
        return tfsAuthData.hasTfsAccounts()
    }

    /**
     * Expirations are epoch milliseconds compared with now: an access expiration still ahead
     * returns the cached token, otherwise a refresh token expiration still ahead triggers a
     * blocking refresh whose tokens are saved and returned. Returns null for an unknown guid, when
     * both tokens are expired, or when the refresh yields null. A failed refresh surfaces as the
     * exception thrown by the future's get.
     */
    @Synchronized
    @Throws(Exception::class)
    fun getValidAccessToken(guid: String?): String? {
        val tfsAccount = tfsAuthData.getTfsAccountByGuid(guid)
        if (tfsAccount != null) {
            // Get the access token expiration
            val accessTokenExpiration = tfsAccount.accessTokenExpiration
            // If the token is still good to use, then return it
            if (Date(accessTokenExpiration) > Date()) {
                AppLogger.info(TAG, "Returning an unexpired access token for ${guid}")
                return tfsAccount.accessToken
            } else {
                // Access token is expired, refresh it
                // Determine if the refresh token is expired
                val refreshTokenExpiration = tfsAccount.refreshTokenExpiration
                if (Date(refreshTokenExpiration) > Date()) {
                    // We can try to get a new access token
                    val refreshToken = tfsAccount.refreshToken
                    AppLogger.debug(TAG, "Access token is expired for ${guid}.  Getting a new one from a theoretically valid refresh token.")
                    val response = refreshAccessTokenBlocking(refreshToken)
                    AppLogger.debug(TAG, "Got a new access and refresh token for ${guid}.")
                    if (response != null) {
                        // Store the new refresh and access token
                        tfsAccount.updateAccessToken(response)
                        // Saved under the signed-in user's guid from preferenceModel, not under
                        // the guid argument.
                        tfsAuthData.updateTfsAccount(tfsAccount, preferenceModel.guid)
                        AppLogger.debug(TAG, "Stored new refresh token for ${guid}.")
                        // Give caller the new access token
                        return response.access_token
                    }
                } else {
                    // Refresh token is expired -- nothing to do
                    AppLogger.debug(TAG, "Access token and refresh token are expired for ${guid}.")
                }

            }
        }
        return null
    }

    // Returns true if the url is a refresh-enforced api and the account's refresh token is past its soft expiration
    // Returns false otherwise
    fun isRefreshSoftExpired(guid: String?, url: HttpUrl): Boolean {
        val tfsAccount = tfsAuthData.getTfsAccountByGuid(guid)
        run {
            if (tfsAccount != null) {
                if (isRefreshEnforcedApi(url)) {
                    // See if the soft expiration timestamp has passed
                    val refreshTokenSoftExpiration = tfsAccount.refreshTokenSoftExpiration
                    if (Date(refreshTokenSoftExpiration) < Date()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Only the last path segment is checked, and it counts when any enforced entry contains it as
     * a substring; e.g. for /v1/account/history the segment "history" matches an entry
     * "account/history".
     */
    private fun isRefreshEnforcedApi(url: HttpUrl): Boolean {
        val lastPart = url.pathSegments.last()

        for (expiredAPI in TFSServiceAPI.expiredRefreshEnforcedApis) {
            if (expiredAPI.contains(lastPart)) {
                return true
            }
        }
        return false
    }

    /**
     * Wraps the callback-based refresh in a CompletableFuture and waits on it. The future
     * completes normally only for a response with a non-empty access_token. It completes
     * exceptionally with the TFSAuthException from TokenRefreshCallback, which get rethrows
     * wrapped in ExecutionException. The finally block clears tokenFuture whether get returns or
     * throws, so the next refresh starts a new future.
     */
    @Synchronized
    @Throws(Exception::class)
    private fun refreshAccessTokenBlocking(refreshToken: String?): TFSAuthTokenResponse? {
        // A refresh is already in flight: wait for its result
        tokenFuture?.let {
            return it.get()
        }
        tokenFuture = CompletableFuture<TFSAuthTokenResponse>()
        getAccessTokenFromRefresh(refreshToken) { tokenResponse: TFSAuthTokenResponse?, e: Exception? ->
            AppLogger.debug(TAG, "getAcccessToken retuned")
            tokenResponse?.let {
                if (!TextUtils.isEmpty(tokenResponse.access_token)) {
                    AppLogger.debug(TAG, "calling future?.complete")
                    tokenFuture?.complete(tokenResponse)
                }
            }
            e?.let {
                tokenFuture?.completeExceptionally(e)
            }
        }
        try {
            AppLogger.debug(TAG, "future.get")
            return tokenFuture?.get()
        } finally {
            AppLogger.debug(TAG, "finally future.get")
            tokenFuture = null
        }
    }

    /**
     * For a null or blank refresh token no request is made and the callback is never invoked.
     */
    @Synchronized
    private fun getAccessTokenFromRefresh(refreshToken: String?, callback: (TFSAuthTokenResponse?, Exception?) -> Unit) {
        refreshToken?.let {
            if (refreshToken.isNotBlank()) {
                apiManager.getAccessTokenFromRefreshToken(refreshToken, TokenRefreshCallback(callback))
            }
        }
    }

    /**
     * Unregisters the provided account from push notifications.  Calls the provided callback after the account has been unlinked.
     */
    fun unregisterAccount(account: TFSAuthAccountItem?, tfsApiManager: TfsApiManager, callback: () -> Unit) {
        // A null account returns at once without invoking callback.
        if (account == null) {
            return
        }
        tfsApiManager.registerAccountNotifications(
                false,
                account.guid,
                object : BaseCallback<TFSRegisterAccountNotificationsResponse>() {
                    // The account is unlinked before callback runs, so the callback sees the
                    // updated list. Only afterwards, if no accounts remain, is the payments
                    // preference section switched off.
                    override fun onComplete() {
                        tfsAuthData.unlinkTfsAccount(account)
                        callback()
                        // If there aren't any more accounts, then set the prefs to off
                        if (!tfsAuthData.hasTfsAccounts()) {
                            tfsApiManager.setPaymentsPrefsSection(false, preferenceModel.guid, BaseCallback())
                        }
                    }

                    // On failure the account stays linked, the failure is recorded, and callback
                    // is not invoked.
                    override fun onFailError(extErrCode: Int, extErrMsg: String?) {
                        tfsAuthData.accountNotificationRemoveFailed(account)
                    }
                })

    }

    /**
     * Unregisters the account that matches the provided vin from push notifications.  Calls the provided callback after the account has been unlinked.
     */
    fun unregisterAccountByVin(vin: String?, tfsApiManager: TfsApiManager, callback: () -> Unit) {
        // When the VIN lookup yields null, unregisterAccount returns without calling callback.
        unregisterAccount(tfsAuthData.getTfsAccountByVin(vin), tfsApiManager, callback)
    }

    fun reportNotificationAddFailure(account : TFSAuthAccountItem) {
        tfsAuthData.accountNotificationAddFailed(account)
    }

    fun saveAccount(account: TFSAuthAccountItem) {
        tfsAuthData.updateTfsAccount(account, preferenceModel.guid)
    }

    fun startAuthSession(username: String, password: String, listener: TFSAuthListener) {
        apiManager.startAuthSession(username, password, object : BaseCallback<TFSAuthStageResponse>() {
            override fun onSuccess(response: TFSAuthStageResponse) {
                handleStage(response, listener)
            }

            override fun onFailError(extErrCode: Int, extErrMsg: String?) {
                listener.onError(extErrCode, extErrMsg, false, true)
            }
        })
    }

    fun submitOtp(otp: String, listener: TFSAuthListener) {
        apiManager.submitOtp(stageResponse!!, otp, object : BaseCallback<TFSAuthStageResponse>() {
            override fun onSuccess(response: TFSAuthStageResponse) {
                handleStage(response, listener)
            }

            override fun onFailError(extErrCode: Int, extErrMsg: String?) {
                listener.onError(extErrCode, extErrMsg, false, false)
            }
        })
    }

    /**
     * onOtpResent(true) fires before the new stage is handled, so the listener hears of the resend
     * before anything that stage produces. On failure only onOtpResent(false) is called, with no
     * onError.
     */
    fun resendOtp(listener: TFSAuthListener) {
        apiManager.resendOtp(stageResponse!!, object : BaseCallback<TFSAuthStageResponse>() {
            override fun onSuccess(response: TFSAuthStageResponse) {
                listener.onOtpResent(true)
                handleStage(response, listener)
            }

            override fun onFailError(extErrCode: Int, extErrMsg: String?) {
                listener.onOtpResent(false)
            }
        })
    }

    /**
     * Every stage is stored first so the OTP calls can reuse it. A non-null tokenId wins over any
     * stage name; otherwise the stage name must equal a constant exactly, and HOTP 4 and 5 share
     * chooseOtp. Unknown stages end with onError(-1, null, false, true). Each step's success comes
     * back here, so the chain loops until a tokenId, a message or an error ends it.
     */
    private fun handleStage(stage: TFSAuthStageResponse, listener: TFSAuthListener) {
        stageResponse = stage

        if (stage.tokenId != null) {
            beginOauth(stage.tokenId, listener)
        } else if (stage.stage == STAGE_CONSUMER_HOTP_2) {
            showMessage(stage, listener)
        } else if (stage.stage == STAGE_CONSUMER_HOTP_4 || stage.stage == STAGE_CONSUMER_HOTP_5) {
            chooseOtp(stage, listener)
        } else if (stage.stage == STAGE_CONSUMER_SAVE_DEVICE_2) {
            rememberDevice(stage, listener)
        } else if (stage.stage == STAGE_DEVICE_ID_MATCH_2) {
            submitFingerprint(stage, listener)
        } else {
            listener.onError(-1, null, false, true)
        }
    }

    private fun beginOauth(tokenId: String, listener: TFSAuthListener) {
        val codeChallenge = CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier)
        apiManager.beginOauthSession(tokenId, codeChallenge, object : BaseCallback<ResponseBody>() {
            override fun onRedirect(redirectUrl: String?) {
                var code : String? = null
                redirectUrl?.let {
                    val uri = Uri.parse(redirectUrl)
                    code = uri.getQueryParameter("code")
                }
                fetchAccessToken(code ?: "", listener)
            }

            override fun onFailError(extErrCode: Int, extErrMsg: String?) {
                listener.onError(400, null, false, true)
            }
        })
    }

    /**
     * Sends the same codeVerifier whose challenge went out in beginOauth; on success the new
     * access token is used to fetch user info.
     */
    private fun fetchAccessToken(code: String, listener: TFSAuthListener) {
        apiManager.getAccessToken(code, codeVerifier, object : BaseCallback<TFSAuthTokenResponse>() {
            override fun onSuccess(response: TFSAuthTokenResponse) {
                fetchUserInfo(response, listener)
            }

            override fun onFailError(extErrCode: Int, extErrMsg: String?) {
                listener.onError(extErrCode, extErrMsg, false, true)
            }
        })
    }

    private fun fetchUserInfo(tokenResponse: TFSAuthTokenResponse, listener: TFSAuthListener) {
        apiManager.getUserInfo(tokenResponse.access_token, UserInfoCallback(listener, tokenResponse))
    }

    private fun chooseOtp(stage: TFSAuthStageResponse, listener: TFSAuthListener) {
        apiManager.chooseOtpMethod(stage, object : BaseCallback<TFSAuthStageResponse>() {
            override fun onSuccess(response: TFSAuthStageResponse) {
                handleStage(response, listener)
            }

            override fun onFailError(extErrCode: Int, extErrMsg: String?) {
                listener.onError(extErrCode, extErrMsg, false, true)
            }
        })
    }

    private fun rememberDevice(stage: TFSAuthStageResponse, listener: TFSAuthListener) {
        apiManager.rememberDevice(stage, object : BaseCallback<TFSAuthStageResponse>() {
            override fun onSuccess(response: TFSAuthStageResponse) {
                handleStage(response, listener)
            }

            override fun onFailError(extErrCode: Int, extErrMsg: String?) {
                listener.onError(extErrCode, extErrMsg, false, true)
            }
        })
    }

    private fun submitFingerprint(stage: TFSAuthStageResponse, listener: TFSAuthListener) {
        apiManager.submitDeviceFingerprint(stage, object : BaseCallback<TFSAuthStageResponse>() {
            override fun onSuccess(response: TFSAuthStageResponse) {
                handleStage(response, listener)
            }

            override fun onFailError(extErrCode: Int, extErrMsg: String?) {
                listener.onError(extErrCode, extErrMsg, false, true)
            }
        })
    }

    /**
     * Gathers the outputs of all TextOutputCallback entries in order and keeps those named
     * "message". The first is read as the text and the second as the transaction id, e.g. ["Code
     * sent", "TX1"] yields onMessage("Code sent", "TX1", header). Fewer than two such outputs
     * throw IndexOutOfBoundsException. Non-String values lead to onError(400, null, false, false).
     */
    private fun showMessage(stage: TFSAuthStageResponse, listener: TFSAuthListener) {
        val output = ArrayList<TFSAuthStageResponse.Callback.Output>()
        stage.callbacks.filter { it.type == TYPE_TEXT_OUTPUT_CALLBACK }.forEach { output.addAll(it.output) }
        val messageOutput = output.filter { it.name == NAME_MESSAGE }
        val message = messageOutput[0].value
        val transactionId = messageOutput[1].value
        val header = stage.header
        if (message is String && transactionId is String) {
            listener.onMessage(message, transactionId, header)
        } else {
            listener.onError(400, null, false, false)
        }
    }

    /**
     * handleStage compares stage.stage exactly against these stage names; showMessage uses the
     * callback type and output name.
     */
    companion object {
        private const val TAG = "TFSAuthHelper"
        private const val STAGE_CONSUMER_SAVE_DEVICE_2 = "ConsumerSaveDevice2"
        private const val STAGE_CONSUMER_HOTP_2 = "ConsumerHotp2"
        private const val STAGE_CONSUMER_HOTP_4 = "ConsumerHotp4"
        private const val STAGE_CONSUMER_HOTP_5 = "ConsumerHotp5"
        private const val STAGE_DEVICE_ID_MATCH_2 = "DeviceIdMatch2"
        private const val TYPE_TEXT_OUTPUT_CALLBACK = "TextOutputCallback"
        private const val NAME_MESSAGE = "message"
    }
}
