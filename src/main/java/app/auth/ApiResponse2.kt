package app.auth

import android.content.Context
import api.params.AppInfoInputParams
import api.params.BasicLoginInputParams
import api.params.GetGuideInputParams
import api.params.GetNewsInputParams
import api.params.OAuthLoginInputParams
import api.params.PutTelemetryInputParams
import app.core.StoreImpl
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.Store
import com.belbetra.capp.sdk.api.util.Result
import com.melneren.oneapp.network.RetrofitModule
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The SDK's HTTP client to its backend: [execute] sends a request and hands back its status and
 * body; the subclass (the content endpoint or the cloud) builds each call and its token. The token
 * is kept in the store's session.
 */
abstract class ApiResponse2(
    val context: Context,
    val store: Store,
    val cAppConfiguration: CAppConfiguration
) {
    /** One answer: its HTTP status and body text. */
    data class HttpResponse(val httpStatusCode: Int, val body: String?, val message: String? = null) {
        val code: Int get() = httpStatusCode
    }

    val oem: String get() = cAppConfiguration.oem

    private var sessionId: String? = null

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** Sends the request built in [builder] (its URL pointed at the backend setting, if any). */
    fun execute(builder: Request.Builder, body: String?): Result<HttpResponse> = Result.of {
        val built = builder.build()
        val request = built.newBuilder().url(RetrofitModule.baseUrl(built.url.toString()))
        sessionId?.let { request.header("X-Session-Id", it) }
        client.newCall(request.build()).execute().use {
            HttpResponse(it.code, it.body?.string(), it.message)
        }
    }

    private val session: SessionState get() = (store as StoreImpl).sessionState

    fun getCachedToken(): AccessToken2? = session.currentToken

    fun setCachedToken(token: AccessToken2?) = session.saveToken(token)

    /** The kept token while it has not expired. */
    fun getCurrentToken(): AccessToken2? = getCachedToken()?.takeIf { !it.isExpired }

    /** The kept token, expired or not (the cloud refreshes with it). */
    fun deviceId(): AccessToken2? = getCachedToken()

    fun getSessionToken(): String = getCurrentToken()?.token ?: ""

    fun setSessionId(value: String) {
        sessionId = value
    }

    abstract fun getBaseUrl(): String

    abstract fun parseToken(body: String?): AccessToken2

    abstract fun requestAccessToken(): Result<HttpResponse>

    abstract fun matchesEnvironment(env: String): Boolean

    abstract fun getEnvironmentNames(): List<String>

    abstract fun setEnvironment(env: String)

    abstract fun fetchAppInfo(accessToken: AccessToken2?, input: AppInfoInputParams): Result<HttpResponse>

    abstract fun fetchContentsInfo(accessToken: AccessToken2?): Result<HttpResponse>

    abstract fun fetchGuide(accessToken: AccessToken2?, input: GetGuideInputParams): Result<HttpResponse>

    abstract fun fetchNews(accessToken: AccessToken2?, input: GetNewsInputParams): Result<HttpResponse>

    abstract fun fetchTelemetry(accessToken: AccessToken2?, input: PutTelemetryInputParams): Result<HttpResponse>

    abstract fun fetchRegions(accessToken: AccessToken2?, language: String): Result<HttpResponse>

    abstract fun fetchLanguages(accessToken: AccessToken2?): Result<HttpResponse>

    abstract fun loginWithCredentials(accessToken: AccessToken2?, input: BasicLoginInputParams): Result<HttpResponse>

    abstract fun loginWithAuthCode(accessToken: AccessToken2?, input: OAuthLoginInputParams): Result<HttpResponse>

    abstract fun getProviderDetails(accessToken: AccessToken2?, providerName: String): Result<HttpResponse>

    abstract fun sendPreferences(accessToken: AccessToken2?, params: JSONObject?): Result<HttpResponse>

    abstract fun getStatus(accessToken: AccessToken2?): Result<HttpResponse>

    abstract fun logout(accessToken: AccessToken2?, providerName: String): Result<HttpResponse>
}
