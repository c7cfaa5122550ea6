/*
 * Retrofit interface for a step-by-step login against an authentication service, followed by an
 * OAuth authorization-code exchange with PKCE, token refresh and a user-info lookup. beginTfsAuth
 * starts the flow, and five more calls post to the same authenticate path, each returning a stage
 * response. beginOauthSession then sends a code challenge. getAccessToken trades the resulting
 * code and its matching verifier for tokens, and getAccessTokenFromRefreshToken renews them later.
 * Both token calls share one path.
 */
package com.melneren.oneapp.network.api.tfs

import com.melneren.oneapp.model.financialservices.TFSAuthChooseOtpRequest
import com.melneren.oneapp.model.financialservices.TFSAuthRememberDeviceRequest
import com.melneren.oneapp.model.financialservices.TFSAuthResendOtpRequest
import com.melneren.oneapp.model.financialservices.TFSAuthSetDeviceIdRequest
import com.melneren.oneapp.model.financialservices.TFSAuthStageResponse
import com.melneren.oneapp.model.financialservices.TFSAuthSubmitOtpRequest
import com.melneren.oneapp.model.financialservices.TFSAuthTokenResponse
import com.melneren.oneapp.model.financialservices.TFSAuthUserInfoResponse

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface TFSAuthAPI {

    /**
     * The username and password travel in request headers, so this is the only call to the
     * authenticate path without a request body.
     */
    @Headers("Content-Type:application/json", "Accept-API-Version:resource=2.0,protocol=1.0")
    @POST(TFS_AUTHENTICATE_PATH)
    fun beginTfsAuth(
        @Header("X-OpenAM-Username") username: String,
        @Header("X-OpenAM-Password") password: String
    ): Observable<TFSAuthStageResponse>

    /**
     * This call and the four after it share the path and headers, so the server can tell the steps
     * apart only by the request body type sent.
     */
    @Headers("Content-Type:application/json", "Accept-API-Version:resource=2.0,protocol=1.0")
    @POST(TFS_AUTHENTICATE_PATH)
    fun resendOtp(@Body request: TFSAuthResendOtpRequest): Observable<TFSAuthStageResponse>

    @Headers("Content-Type:application/json", "Accept-API-Version:resource=2.0,protocol=1.0")
    @POST(TFS_AUTHENTICATE_PATH)
    fun submitOtpChoice(@Body request: TFSAuthChooseOtpRequest): Observable<TFSAuthStageResponse>

    @Headers("Content-Type:application/json", "Accept-API-Version:resource=2.0,protocol=1.0")
    @POST(TFS_AUTHENTICATE_PATH)
    fun submitOtp(@Body request: TFSAuthSubmitOtpRequest): Observable<TFSAuthStageResponse>

    @Headers("Content-Type:application/json", "Accept-API-Version:resource=2.0,protocol=1.0")
    @POST(TFS_AUTHENTICATE_PATH)
    fun rememberDevice(@Body request: TFSAuthRememberDeviceRequest): Observable<TFSAuthStageResponse>

    @Headers("Content-Type:application/json", "Accept-API-Version:resource=2.0,protocol=1.0")
    @POST(TFS_AUTHENTICATE_PATH)
    fun submitDeviceId(@Body request: TFSAuthSetDeviceIdRequest): Observable<TFSAuthStageResponse>

    /**
     * With the default S256 method, codeChallenge must be derived by SHA-256 from the verifier
     * later passed to getAccessToken, or the code exchange is refused under the PKCE standard.
     */
    @Headers("Accept-API-Version:resource=2.0")
    @FormUrlEncoded
    @POST("/auth/oauth2/realms/root/realms/oneapp/authorize")
    fun beginOauthSession(
        @Field("csrf") csrf: String,
        @Field("code_challenge") codeChallenge: String,
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("redirect_uri") redirectUri: String = "com.example.mobile://callback",
        @Field("response_type") responseType: String = "code",
        @Field("scope") scope: String = "profile",
        @Field("code_challenge_method") codeChallengeMethod: String = "S256",
        @Field("save_consent") saveConsent: String = "1",
        @Field("decision") decision: String = "Allow"
    ): Observable<ResponseBody>

    /**
     * The client id and redirect uri defaults here match those of beginOauthSession; changing one
     * side alone breaks the standard code exchange.
     */
    @FormUrlEncoded
    @POST(TFS_ACCESS_TOKEN_PATH)
    fun getAccessToken(
        @Field("code") code: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("redirect_uri") redirectUri: String = "com.example.mobile://callback",
        @Field("grant_type") grantType: String = "authorization_code"
    ): Observable<TFSAuthTokenResponse>

    /**
     * Same token path as getAccessToken; only the grant type and the refresh token field differ.
     */
    @FormUrlEncoded
    @POST(TFS_ACCESS_TOKEN_PATH)
    fun getAccessTokenFromRefreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("redirect_uri") redirectUri: String = "com.example.mobile://callback",
        @Field("grant_type") grantType: String = "refresh_token"
    ): Observable<TFSAuthTokenResponse>

    /**
     * accessToken is sent verbatim as the Authorization value, so the caller must add any scheme
     * prefix itself.
     */
    @POST("/auth/oauth2/realms/root/realms/oneapp/userinfo")
    fun getUserInfo(@Header("Authorization") accessToken: String): Observable<TFSAuthUserInfoResponse>

    companion object {
        // Auth APIs
        private const val TFS_AUTHENTICATE_PATH = "/auth/json/realms/oneapp/authenticate"
        private const val TFS_ACCESS_TOKEN_PATH = "/auth/oauth2/realms/root/realms/oneapp/access_token"
    }
}
