package com.melneren.oneapp.network.api.manager

import com.melneren.oneapp.model.financialservices.TFSAuthChooseOtpRequest
import com.melneren.oneapp.model.financialservices.TFSAuthRememberDeviceRequest
import com.melneren.oneapp.model.financialservices.TFSAuthResendOtpRequest
import com.melneren.oneapp.model.financialservices.TFSAuthSetDeviceIdRequest
import com.melneren.oneapp.model.financialservices.TFSAuthStageResponse
import com.melneren.oneapp.model.financialservices.TFSAuthSubmitOtpRequest
import com.melneren.oneapp.model.financialservices.TFSAuthTokenResponse
import com.melneren.oneapp.model.financialservices.TFSAuthUserInfoResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.api.tfs.TFSAuthAPI
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CallbackProvider

import okhttp3.ResponseBody

/**
 * TFS Auth API Cloud Service Manager Class
 */
class TfsAuthApiManager(private val tfsAuthClient: TFSAuthAPI,
                        private val iDsPreferenceModel: IDsPreferenceModel,
                        private val callbackProvider: CallbackProvider) : ServiceAPIManager() {

    /**
     * These are the stage names the TFS auth server reports for each step of the login flow. They
     * must match the server's stage strings exactly.
     */
    companion object {
        const val STAGE_DEVICE_ID_REQUEST = "DeviceIdMatch2"
        const val STAGE_OTP_CHOICE_1 = "ConsumerHotp4"
        const val STAGE_OTP_CHOICE_2 = "ConsumerHotp5"
        const val STAGE_OTP_SENT = "ConsumerHotp2"
        const val STAGE_SAVE_DEVICE_CHOICE = "ConsumerSaveDevice2"
    }

    /**
     * Auth calls that do not pass attempts get one attempt by default. Calls that submit
     * credentials, an OTP or the start of the OAuth session pass 0 instead.
     */
    override fun getDefaultRetryAttempts(): Long = 1L

    /**
     * First step in the TFS authentication process
     *
     * @param username - user's login name
     * @param password - user's password
     */
    fun startAuthSession(username: String, password: String, callback: BaseCallback<TFSAuthStageResponse>) {
        // Username and password are sent with attempts set to 0, so a failed login is not repeated
        // automatically.
        executeSubscriber(tfsAuthClient.beginTfsAuth(username, password), callbackProvider.create(callback),
            attempts = 0L)
    }

    /**
     * Returns the user info for a TFS account
     *
     * @param accessToken the access token obtained through `getAccessToken`
     */
    fun getUserInfo(accessToken: String, callback: BaseCallback<TFSAuthUserInfoResponse>) {
        // The token is sent in the standard OAuth "Bearer <token>" form. Passing a value that
        // already has the prefix would double it.
        executeSubscriber(tfsAuthClient.getUserInfo("Bearer $accessToken"), callbackProvider.create(callback))
    }

    /**
     * Submits the user's choice of OTP method to the TFS auth server.
     *
     * @param previousResponse the server Response object of the previous auth stage
     */
    fun chooseOtpMethod(previousResponse: TFSAuthStageResponse, callback: BaseCallback<TFSAuthStageResponse>) {
        // Each stage request is built from the previous stage response, so these calls must follow
        // the order in which the server returns stages.
        val tfsAuthStageRequest = TFSAuthChooseOtpRequest(previousResponse)
        executeSubscriber(tfsAuthClient.submitOtpChoice(tfsAuthStageRequest), callbackProvider.create(callback))
    }

    /**
     * Requests a new access token using a refresh token.
     *
     * @param refreshToken the refresh token obtained with the previous access token
     */
    fun getAccessTokenFromRefreshToken(refreshToken: String, callback: BaseCallback<TFSAuthTokenResponse>) {
        executeSubscriber(tfsAuthClient.getAccessTokenFromRefreshToken(refreshToken), callbackProvider.create(callback))
    }

    /**
     * Asks the TFS auth server to send the OTP again.
     *
     * @param previousResponse the server Response object of the previous auth stage
     */
    fun resendOtp(previousResponse: TFSAuthStageResponse, callback: BaseCallback<TFSAuthStageResponse>) {
        val tfsAuthResendOtpReq = TFSAuthResendOtpRequest(previousResponse)
        executeSubscriber(tfsAuthClient.resendOtp(tfsAuthResendOtpReq), callbackProvider.create(callback))
    }

    /**
     * Submits the user's choice of remembering the current device.
     *
     * @param previousResponse the server Response object of the previous auth stage
     */
    fun rememberDevice(previousResponse: TFSAuthStageResponse, callback: BaseCallback<TFSAuthStageResponse>) {
        val tfsAuthRememberDeviceReq = TFSAuthRememberDeviceRequest(previousResponse)
        executeSubscriber(tfsAuthClient.rememberDevice(tfsAuthRememberDeviceReq), callbackProvider.create(callback))
    }

    /**
     * Submits the installation id of the device that is currently logging in.
     *
     * @param previousResponse the server Response object of the previous auth stage
     */
    fun submitDeviceFingerprint(previousResponse: TFSAuthStageResponse, callback: BaseCallback<TFSAuthStageResponse>) {
        // The device is identified by the stored installation id. If the id changes, a device that
        // was remembered earlier will not match.
        val tfsAuthSetDeviceIdRequest = TFSAuthSetDeviceIdRequest(previousResponse, iDsPreferenceModel.installationId())
        executeSubscriber(tfsAuthClient.submitDeviceId(tfsAuthSetDeviceIdRequest), callbackProvider.create(callback))
    }

    /**
     * Submits a One Time Password in order to authorize the user
     *
     * @param previousResponse the server Response object of the previous auth stage
     * @param otp  one time password string by the user
     */
    fun submitOtp(previousResponse: TFSAuthStageResponse, otp: String, callback: BaseCallback<TFSAuthStageResponse>) {
        // An OTP is submitted with attempts set to 0, so one wrong or failed submission is not
        // automatically sent again.
        executeSubscriber(tfsAuthClient.submitOtp(TFSAuthSubmitOtpRequest(previousResponse, otp)),
            callbackProvider.create(callback), attempts=0L)
    }

    /**
     * Begins the OAuth session.
     *
     * @param tokenId token id of the auth session
     * @param codeVerifierChallenge challenge derived from the code verifier
     */
    fun beginOauthSession(tokenId: String, codeVerifierChallenge: String, callback: BaseCallback<ResponseBody>) {
        // The challenge sent here must be derived from the same code verifier that getAccessToken
        // later sends. Otherwise the token exchange will not match.
        executeSubscriber(tfsAuthClient.beginOauthSession(tokenId, codeVerifierChallenge),
                callbackProvider.create(callback), 0L)
    }

    /**
     * Requests the access token for a TFS Auth session
     *
     * @param code   authorization code
     * @param codeVerifier original string used for generating the code challenge.
     */
    fun getAccessToken(code: String, codeVerifier: String, callback: BaseCallback<TFSAuthTokenResponse>) {
        // The codeVerifier must be the original string whose derived challenge went to
        // beginOauthSession, not the challenge itself.
        executeSubscriber(
                tfsAuthClient.getAccessToken(code, codeVerifier),
                callbackProvider.create(callback)
        )
    }
}
