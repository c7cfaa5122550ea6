/*
 * Talks to the content server through one selected endpoint, held in currentEndPoint. The
 * constructor fills it from a custom endpoint in the configuration, or else from a named
 * environment in the asset-loaded map, and setEnvironment can replace it later. requestAccessToken
 * posts a client-credentials form to the endpoint's token URL with a Basic header from
 * AuthHeaderBuilder. The fetch methods build URLs under serverEndpoint and send them through
 * executeRequest with a Bearer token. Both paths hand a request builder to the inherited execute.
 */
package app.auth.store

import android.content.Context
import app.auth.AccessToken2
import app.auth.ApiResponse2
import app.sdk.logging.AppLogger
import api.params.AppInfoInputParams
import api.params.BasicLoginInputParams
import api.params.GetGuideInputParams
import api.params.GetNewsInputParams
import api.params.OAuthLoginInputParams
import api.params.PutTelemetryInputParams
import com.dalvavan.systemlogger.Logger
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.Store
import com.belbetra.capp.sdk.api.util.Result
import com.belbetra.capp.sdk.api.util.Success
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.net.URL

class CAppEndpointClient(
    context: Context,
    store: Store,
    cAppConfiguration: CAppConfiguration,
): ApiResponse2(context, store, cAppConfiguration) {

    private val tag: String = javaClass.simpleName

    /**
     * Loaded on first access, so the asset is read during construction only when no custom
     * endpoint is configured; a missing asset gives an empty map.
     */
    private val endPointsMap by lazy {
        EndPointMapLoader(context).invoke()
    }

    /**
     * Every request method reads this at call time, so after setEnvironment all later requests use
     * the new URLs and credentials.
     */
    var currentEndPoint: EndPoint

    init {
        currentEndPoint = cAppConfiguration.endpoint?.let {
            val endpoint = EndPoint(
                serverEndpoint = "https://".plus(it.name),
                tokenEndpoint = "https://".plus(it.name).plus("/v1/api/oauth2/token"),
                clientId = it.clientID,
                clientSecret = it.clientSecret,
                allowedScope = it.allowedScope
            )

            val msg = "custom endpoint = "
                .plus(endpoint.serverEndpoint)
                .plus(" / ")
                .plus(endpoint.allowedScope)
            val logger: Logger? = AppLogger.logger
            if (logger != null) {
                logger.d(tag, msg)
            } else {
                // ロガー未設定時はメッセージを組み立てるだけで出力しない
                StringBuilder("failed ").append(AppLogger.loggerName).append(" d(").append(tag).append(',')
                    .append(msg).append(')').toString()
            }

            endpoint
        } ?: run {
            val msg = "preset endpoint = ".plus(cAppConfiguration.env)
            val logger: Logger? = AppLogger.logger
            if (logger != null) {
                logger.d(tag, msg)
            } else {
                // ロガー未設定時はメッセージを組み立てるだけで出力しない
                StringBuilder("failed ").append(AppLogger.loggerName).append(" d(").append(tag).append(',')
                    .append(msg).append(')').toString()
            }
            // Reached only when there is no custom endpoint; a null env throws
            // NullPointerException here, and an unknown env throws IllegalArgumentException from
            // findEndPoint.
            findEndPoint(cAppConfiguration.env!!)
        }
    }

    data class EndPoint(
        val serverEndpoint: String,
        val tokenEndpoint: String,
        val clientId: String,
        val clientSecret: String,
        val allowedScope: String,
    )

    /**
     * Every lookup goes through the lazy map, so the first lookup triggers the asset load; an
     * unknown name throws instead of returning a default.
     */
    private fun findEndPoint(env: String): EndPoint = endPointsMap[env] ?: throw IllegalArgumentException("Unknown env '$env'")

    override fun loginWithCredentials(accessToken: AccessToken2?, input: BasicLoginInputParams): Result<ApiResponse2.HttpResponse> {
        return Success(ApiResponse2.HttpResponse(httpStatusCode = 0, body = ""))
    }

    override fun sendPreferences(accessToken: AccessToken2?, params: JSONObject?): Result<ApiResponse2.HttpResponse> {
        return Success(ApiResponse2.HttpResponse(httpStatusCode = 0, body = ""))
    }

    override fun loginWithAuthCode(accessToken: AccessToken2?, input: OAuthLoginInputParams): Result<ApiResponse2.HttpResponse> {
        return Success(ApiResponse2.HttpResponse(httpStatusCode = 0, body = ""))
    }

    override fun getProviderDetails(accessToken: AccessToken2?, providerName: String): Result<ApiResponse2.HttpResponse> {
        return Success(ApiResponse2.HttpResponse(httpStatusCode = 0, body = ""))
    }

    override fun getStatus(accessToken: AccessToken2?): Result<ApiResponse2.HttpResponse> {
        return Success(ApiResponse2.HttpResponse(httpStatusCode = 0, body = ""))
    }

    override fun logout(accessToken: AccessToken2?, providerName: String): Result<ApiResponse2.HttpResponse> {
        return Success(ApiResponse2.HttpResponse(httpStatusCode = 0, body = ""))
    }

    /**
     * On an unknown name findEndPoint throws before the assignment, so currentEndPoint keeps its
     * previous value.
     */
    override fun setEnvironment(env: String) {
        currentEndPoint = findEndPoint(env)
    }

    /**
     * Order follows the HashMap keys, not the asset; the list is empty when the asset is missing.
     */
    override fun getEnvironmentNames(): List<String> = endPointsMap.keys.toList()

    override fun matchesEnvironment(env: String): Boolean {
        val url = URL(findEndPoint(env).serverEndpoint)
        val envHost = url.host
        val currentHost = getHost2()
        return currentHost == envHost
    }

    override fun getBaseUrl(): String = currentEndPoint.serverEndpoint

    /** The token endpoint answers {access_token, expires_in, token_type}. */
    override fun parseToken(body: String?): AccessToken2 = app.auth.store.AccessToken2(JSONObject(body ?: "{}"))

    /**
     * java.net.URL throws MalformedURLException if serverEndpoint lacks a known scheme, and the
     * returned host excludes any port.
     */
    fun getHost2(): String {
        val url = URL(currentEndPoint.serverEndpoint)
        val host = url.host
        return host
    }

    /**
     * Client-credentials grant: the client id is sent both in the form and, together with the
     * secret, in the Basic header; no access token is involved, so execute gets a null body.
     */
    override fun requestAccessToken(): Result<ApiResponse2.HttpResponse> {
        val tokenEndpoint = currentEndPoint.tokenEndpoint
        // toHttpUrl throws IllegalArgumentException on a malformed token URL; the empty builder
        // round trip adds no query parameters.
        val httpUrl: HttpUrl = tokenEndpoint.toHttpUrl().newBuilder()
            .build()

        val formBody = FormBody.Builder()
            .add("grant_type", "client_credentials")
            .add("client_id", currentEndPoint.clientId)
            .add("scope", currentEndPoint.allowedScope)
            .build()

        val request = Request.Builder()
            .header("Content-Type", "application/x-www-form-urlencoded")
            .header("Accept", "application/json")
            .header("Authorization", "Basic " + AuthHeaderBuilder.invoke(currentEndPoint))
            .post(formBody)
            .url(httpUrl.toString())

        return execute(request, null)
    }

    override fun fetchAppInfo(accessToken: AccessToken2?, input: AppInfoInputParams): Result<ApiResponse2.HttpResponse> {
        // Query values are inserted as they are, without URL encoding, and a null region appears
        // as the text null.
        val url = URL("${currentEndPoint.serverEndpoint}/v1/api/appinfo?regionCode=${input.region?.code}&language=${input.language.code}&oem=${oem}&platform=android")
        return executeRequest(url, accessToken, null)
    }

    override fun fetchContentsInfo(accessToken: AccessToken2?): Result<ApiResponse2.HttpResponse> {
        val url = URL(currentEndPoint.serverEndpoint + "/v1/api/contents/info?oem=${oem}&platform=android")
        return executeRequest(url, accessToken, null)
    }

    override fun fetchGuide(accessToken: AccessToken2?, input: GetGuideInputParams): Result<ApiResponse2.HttpResponse> {
        val url = URL(currentEndPoint.serverEndpoint + "/v1/api/contents/guide?language=${input.language}&oem=${oem}&platform=android")
        return executeRequest(url, accessToken, null)
    }

    override fun fetchNews(accessToken: AccessToken2?, input: GetNewsInputParams): Result<ApiResponse2.HttpResponse> {
        val url = URL(currentEndPoint.serverEndpoint + "/v1/api/contents/news?language=${input.language}&oem=${oem}&platform=android")
        return executeRequest(url, accessToken, null)
    }

    override fun fetchTelemetry(accessToken: AccessToken2?, input: PutTelemetryInputParams): Result<ApiResponse2.HttpResponse> {
        // Unlike the other fetch methods, this one sends no oem or platform, and its body turns
        // the request into a PUT inside executeRequest.
        val url = URL(currentEndPoint.serverEndpoint + "/v1/api/telemetry?channel=${input.channel}&product=${input.product}&version=${input.version}")
        val body = input.body
        return executeRequest(url, accessToken, body)
    }

    override fun fetchRegions(accessToken: AccessToken2?, language: String): Result<ApiResponse2.HttpResponse> {
        val url = URL(currentEndPoint.serverEndpoint + "/v1/api/regions?oem=${oem}&language=${language}")
        return executeRequest(url, accessToken, null)
    }

    override fun fetchLanguages(accessToken: AccessToken2?): Result<ApiResponse2.HttpResponse> {
        val url = URL(currentEndPoint.serverEndpoint + "/v1/api/languages?oem=${oem}")
        return executeRequest(url, accessToken, null)
    }

    /**
     * With no body, no method is set, so the OkHttp builder sends a GET; accessToken must be
     * non-null, because the !! throws NullPointerException before any request is sent.
     */
    private fun executeRequest(
        url: URL,
        accessToken: AccessToken2?,
        body: String?,
    ): Result<ApiResponse2.HttpResponse> {
        val builder = Request.Builder()
            .header("Accept", "application/json")
            .header("Authorization", "Bearer " + accessToken!!.getToken())
            .url(url)

        body?.let {
            // body がある場合は JSON の PUT リクエストとして送る
            builder.put(it.toRequestBody("application/json; charset=utf-8".toMediaType()))
        }
        // The raw body string goes to the inherited execute alongside the builder, whereas
        // requestAccessToken passes null.
        return execute(builder, body)
    }
}
