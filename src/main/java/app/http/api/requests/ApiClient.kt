/*
 * Central entry point for the SDK's HTTP APIs, holding one backend client chosen in init and two
 * executors that run requests. init must run first, because impl and storeImpl are lateinit and
 * both the token executor and the error notifier read them. Token refreshes go through
 * refreshToken onto a single-thread token executor, which is built on first use. The public
 * endpoint methods hand their parameters to per-call request classes. The general executor
 * forwards request errors to storeImpl, and shutdown cancels the work in both executors.
 */
package app.http.api.requests

import android.content.Context
import api.params.AppInfoInputParams
import api.params.BasicLoginInputParams
import api.params.GetGuideInputParams
import api.params.GetNewsInputParams
import api.params.OAuthLoginInputParams
import api.params.PutTelemetryInputParams
import app.auth.AccessToken2
import app.auth.ApiResponse2
import app.auth.store.CAppEndpointClient
import app.auth.token.CloudClient
import app.core.FileStorage
import app.core.StoreImpl
import app.http.executor.DefaultHttpOperationExecutor
import app.http.executor.HttpClientHolder
import app.httpoperation.HttpOperationRequest
import app.json.AppListParser
import app.sdk.logging.AppLogger
import app.tmna.params.GetUserAppListTMNAInputParams
import app.tmna.params.PutUserAppListTMNAInputParams
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.CAppError
import com.belbetra.capp.sdk.api.Endpoint
import com.belbetra.capp.sdk.api.Store
import com.belbetra.capp.sdk.api.model.AppInfo
import com.belbetra.capp.sdk.api.model.CAppInfo
import com.belbetra.capp.sdk.api.model.Guide
import com.belbetra.capp.sdk.api.model.Language
import com.belbetra.capp.sdk.api.model.News
import com.belbetra.capp.sdk.api.model.Region
import com.belbetra.capp.sdk.api.util.Result
import com.belbetra.capp.sdk.api.util.Success
import java.net.URL
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

object ApiClient {
    /**
     * Set only by init; any read before that throws UninitializedPropertyAccessException,
     * including the type check inside tokenExecutorLazy.
     */
    lateinit var impl: ApiResponse2
    /**
     * Filled by casting the Store given to init; the error notifier of executor reads it when an
     * error is reported, not when the object is created.
     */
    lateinit var storeImpl: StoreImpl
    val TAG: String = javaClass.simpleName

    enum class ResponseCode(val code: Int) {
        OK(200),
        ERROR_401(401)
    }

    /**
     * @suppress
     */
    enum class RetryPolicy {
        NoRetry,
        RetryNotifyError,
        RetryNoError,
    }

    /**
     * Identifies a queued operation by endpoint plus an optional label; refreshToken uses it with
     * the label "refreshToken".
     */
    data class ApiEndpointRequest(
        val api: ApiEndpoint,
        val parameter: String?
    )

    /**
     * @suppress
     */
    enum class ApiEndpoint {
        GetAppInfoApi,
        RefreshToken,
        GetLanguagesApi,
        GetRegionApi,
        GetCAppInfoApi,
        GetNewsApi,
        GetGuideApi,
        PutTelemetryApi,
        PostBasicLoginApi,
        PostOAuthLoginApi,
        PostLogoutApi,

        /**
         * @suppress
         */
        PostStatusApi,
        GetSettingsApi,
        UpdateSettingsApi,
        GetUserAppListTMNAApi,
        PutUserAppListTMNAApi,
        Test,
    }

    /**
     * Parent job shared by executor and scope, so cancelling it would stop coroutines in both; the
     * token executor's scopes are not tied to it.
     */
    private val job = Job()

    // Token requests run one at a time on a dedicated thread; cloud auth retries only once.
    private val tokenExecutorLazy = lazy {
        // The branch is chosen once, on the first call to getTokenExecutor2, from the impl present
        // at that moment; calling init again later with another client type keeps the executor
        // already built.
        if (impl is CloudClient) {
            DefaultHttpOperationExecutor(
                CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher()),
                1,
                5000
            )
        } else {
            DefaultHttpOperationExecutor(
                CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher()),
                Int.MAX_VALUE,
                3000
            )
        }
    }
    /**
     * Built when the object is initialized, before init runs; it runs on Dispatchers.IO under the
     * shared job and passes each reported error, tagged with its source, to storeImpl.
     */
    internal val executor = HttpClientHolder(
        CoroutineScope(
            Dispatchers.IO
                    + job
        ),
        Int.MAX_VALUE,
        3000, object : HttpClientHolder.Notifier {
            override fun notifyError(from: String, error: CAppError) {
                // report the failing endpoint to the store
                storeImpl.reportError(from, error)
            }
        }
    )

    /**
     * Default-dispatcher scope used by loadToken and handed out by getScope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + job)

    internal fun getTokenExecutor2(): DefaultHttpOperationExecutor {
        return tokenExecutorLazy.value
    }

    /**
     * ccauth picks CloudClient, otherwise CAppEndpointClient. impl is assigned before the cast, so
     * a Store that is not a StoreImpl throws ClassCastException and leaves impl set but storeImpl
     * unset.
     */
    fun init(context: Context, store: Store, cAppConfiguration: CAppConfiguration) {
        impl = if (cAppConfiguration.ccauth) {
            CloudClient(context, store, cAppConfiguration)
        } else {
            CAppEndpointClient(context, store, cAppConfiguration)
        }
        this.storeImpl = store as StoreImpl
    }

    /**
     * Works only when init chose CAppEndpointClient (ccauth false); otherwise it throws
     * IllegalAccessException. Only the host part of serverEndpoint is kept, and a malformed value
     * makes URL throw MalformedURLException.
     */
    fun getEndpoint(): Endpoint {
        val clientImpl = impl
        if (clientImpl !is CAppEndpointClient) {
            throw IllegalAccessException("${TAG}::getEndPoint() API requires DataManagerImplGeneral")
        }
        val x = clientImpl.currentEndPoint
        return Endpoint(
            URL(x.serverEndpoint).host,
            x.clientId,
            x.clientSecret,
            x.allowedScope
        )
    }

    fun getBaseUrl(): String = impl.getBaseUrl()

    fun getSessionToken(): String = impl.getSessionToken()

    /** The host of the current base URL (the terms page is served from it). */
    fun serverHost(): String = URL(getBaseUrl()).host

    suspend fun getAppInfo(timeout: Long, input: AppInfoInputParams, retryOption: RetryPolicy)
            : Result<AppInfo> {
        return AppInfoApiCoroutine(input, timeout, retryOption).run()
    }

    /**
     * The action runs on the token executor's single thread, so checking the current token and
     * replacing it never overlap. It either asks for a new token and caches it, or wraps the
     * current one as a response. The map after submit then parses that body into the returned
     * AccessToken2.
     */
    suspend fun refreshToken(from: String, force: Boolean): Result<AccessToken2> {
        val request = HttpOperationRequest(
            id = ApiEndpointRequest(ApiEndpoint.RefreshToken, "refreshToken"),
            timeout = 60_000,
            retryOption = RetryPolicy.RetryNoError,
            action = {
                val startMessage = "refreshToken in token thread/${Thread.currentThread().id}" +
                        " from/${from}"
                // without a logger the message is only formatted
                AppLogger.logger?.v(TAG, startMessage) ?: "failed ${AppLogger.name} v($TAG,$startMessage)"
                val current = impl.getCurrentToken()
                val rr = if (force || current == null) {
                    // a new token is needed
                    val refreshMessage = "refreshToken(force/$force, $from/${Thread.currentThread().id})." +
                            " current token(NeedRefresh:${impl.getCachedToken()?.isExpired()}/token:${impl.getCachedToken()?.token?.let { "***" }})"
                    AppLogger.logger?.v(TAG, refreshMessage) ?: "failed ${AppLogger.name} v($TAG,$refreshMessage)"
                    // The new token is parsed and cached inside map, before the result message
                    // below reads getCurrentToken for its log line.
                    impl.requestAccessToken().map { rr ->
                        impl.setCachedToken(impl.parseToken(rr.body))
                        rr
                    }.apply {
                        // Token values are masked as *** in logs; on failure the throwable is
                        // logged instead.
                        val resultMessage = "refreshToken(force/$force, $from/${Thread.currentThread().id})." +
                                " ${if (this.isSuccess()) {
                                    "return new token(${impl.getCurrentToken()?.let { "***" }})"
                                } else {
                                    "failed with ${getThrowableOrDefault(null)}"
                                }}"
                        AppLogger.logger?.v(TAG, resultMessage) ?: "failed ${AppLogger.name} v($TAG,$resultMessage)"
                    }
                } else {
                    val currentMessage = "refreshToken(force/$force, $from/${Thread.currentThread().id})." +
                            " return current token(***)"
                    AppLogger.logger?.d(TAG, currentMessage) ?: "failed ${AppLogger.name} d($TAG,$currentMessage)"
                    // The current token is rebuilt as a 200 response carrying its own JSON, so the
                    // parse after submit handles both branches the same way.
                    Success(
                        ApiResponse2.HttpResponse(
                            200, current.toJson().toString()
                        )
                    )
                }
                rr
            }
        )

        // Parses the body a second time rather than reading the cache. In the reuse branch, the
        // cache is not written during this call.
        return getTokenExecutor2().submit(request).map { rr ->
            // ONLY one thread can access to here
            val p = (impl.parseToken(rr.body))
            FileStorage.noOp(
                p.token == impl.getCachedToken()?.token,
                "should be the same token. ${p.token}, " +
                        impl.getCachedToken()?.token
            )
            p
        }
    }

    /** A request was refused for its token: the kept one is dropped, so the next call gets a new one. */
    fun onTokenException(from: String, force: Boolean) {
        AppLogger.w(TAG, "token refused ($from): dropping the kept token")
        // Clears the cache whatever force says; from is used only in the log line.
        impl.setCachedToken(null)
    }

    fun hasEnvironment(env: String) = impl.matchesEnvironment(env)
    fun getEnvironments() = impl.getEnvironmentNames()
    fun setEnvironment(env: String) = impl.setEnvironment(env)

    fun setSessionId(value: String) = impl.setSessionId(value)

    /**
     * Moves onto scope's Default dispatcher before refreshing. With force left false, a current
     * token is returned without a network request.
     */
    suspend fun loadToken(from: String, force: Boolean = false): Result<AccessToken2> {
        return withContext(scope.coroutineContext) {
            refreshToken(from, force)
        }
    }

    suspend fun getCAppInfo(timeout: Long, retryOption: RetryPolicy): Result<CAppInfo> {
        return CAppInfoApiCoroutine(timeout, retryOption).run()
    }

    suspend fun postBasicLogin(
        timeout: Long,
        input: BasicLoginInputParams,
        retryOption: RetryPolicy
    ): Result<JSONObject> {
        // A null response body becomes an empty JSONObject, so callers never receive null;
        // postOAuthLogin and postLogout do the same.
        return PostBasicLoginCall(input, timeout, retryOption)().map { it ?: JSONObject() }
    }

    suspend fun getGuide(
        timeout: Long,
        input: GetGuideInputParams,
        retryOption: RetryPolicy
    ): Result<Guide> {
        return GuideApiCoroutine(input, timeout, retryOption).run()
    }

    suspend fun getNews(
        timeout: Long,
        input: GetNewsInputParams,
        retryOption: RetryPolicy
    ): Result<News> {
        return NewsFetchCoroutine.fetch(input, timeout, retryOption)
    }

    suspend fun postOAuthLogin(
        timeout: Long,
        input: OAuthLoginInputParams,
        retryOption: RetryPolicy
    ): Result<JSONObject> {
        return PostOAuthLoginCall(input, timeout, retryOption)().map { it ?: JSONObject() }
    }

    suspend fun putTelemetry(
        timeout: Long,
        input: PutTelemetryInputParams,
        retryOption: RetryPolicy
    ): Result<JSONObject> {
        return putTelemetryApiAsync(input, timeout, retryOption)
    }

    suspend fun postStatus(timeout: Long, retryOption: RetryPolicy): Result<JSONObject> {
        return postStatusApiAsync(timeout, retryOption)
    }

    suspend fun postLogout(
        timeout: Long,
        providerId: String,
        retryOption: RetryPolicy
    ): Result<JSONObject> {
        return PostLogoutCall(providerId, timeout, retryOption)().map { it ?: JSONObject() }
    }

    suspend fun getProviderLogin(
        timeout: Long,
        providerId: String,
        retryOption: RetryPolicy
    ): Result<JSONObject> {
        // Fetches provider login data through the settings fetch with providerId as the key.
        return SettingsFetchCoroutine.fetch(providerId, timeout, retryOption)
    }

    suspend fun getLanguages(timeout: Long, retryOption: RetryPolicy): Result<List<Language>> {
        return LanguagesFetchCoroutine.fetch(timeout, retryOption)
    }

    suspend fun getRegions(
        timeout: Long,
        language: String,
        retryOption: RetryPolicy
    ): Result<List<Region>> {
        return RegionFetchCoroutine.fetch(language, timeout, retryOption)
    }

    suspend fun updateSettings(
        timeout: Long,
        input: JSONObject,
        retryOption: RetryPolicy
    ): Result<JSONObject> {
        return updateSettingsApiAsync(input, timeout, retryOption)
    }

    suspend fun getUserAppList(
        timeout: Long,
        input: GetUserAppListTMNAInputParams,
        retryOption: RetryPolicy
    ): Result<AppListParser> {
        return UserAppListCall(input, timeout, retryOption)()
    }

    suspend fun putUserAppList(
        timeout: Long,
        input: PutUserAppListTMNAInputParams,
        retryOption: RetryPolicy
    ): Result<JSONObject> {
        return putUserAppListTMNAApiAsync(input, timeout, retryOption)
    }

    /**
     * Exposes the shared Default scope; its coroutines are children of job.
     */
    fun getScope(): CoroutineScope {
        return scope
    }

    /**
     * runBlocking holds the calling thread until both cancelAll calls return, token work first.
     * getTokenExecutor2 builds the token executor here if it was never used, which needs init to
     * have run. The shared job itself stays active.
     */
    fun shutdown() {
        runBlocking {
            AppLogger.logger?.v(TAG, "shutdown") ?: "failed ${AppLogger.name} v($TAG,shutdown)"
            getTokenExecutor2().cancelAll()
            executor.cancelAll()
        }
    }
}
