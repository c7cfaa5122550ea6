/*
 * Implements Auth for one account by keeping a status entry per provider id and sending settings,
 * login and logout requests through ApiClient on its coroutine scope. OAuth login happens in two
 * steps. login opens the provider's loginUrl in a browser. handleDeepLink then stores the
 * returning Uri and its callback in pendingDeepLink. The next foreground event in
 * onAppBackForeChanged starts OAuthLoginCoroutine for the OAuth provider whose host matches that
 * Uri. sendCallback is the shared exit for status results: it rebuilds providerStatuses on success
 * and hands the result to the callback on the main dispatcher.
 */
package app.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.http.api.requests.ApiClient
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.auth.Auth
import com.belbetra.capp.sdk.api.auth.AuthProvider
import com.belbetra.capp.sdk.api.auth.AuthProviderStatus
import com.belbetra.capp.sdk.api.auth.BasicAuthProvider
import com.belbetra.capp.sdk.api.auth.OAuthProvider
import com.belbetra.capp.sdk.api.auth.exception.ProviderLogoutException
import com.belbetra.capp.sdk.api.auth.exception.ProviderOAuthCredentialException
import com.belbetra.capp.sdk.api.auth.exception.ProviderSettingException
import com.belbetra.capp.sdk.api.auth.exception.ProviderUnregisteredException
import com.belbetra.capp.sdk.api.auth.exception.ProviderUnsupportedException
import com.belbetra.capp.sdk.api.util.Consumer
import com.belbetra.capp.sdk.api.util.Failure
import com.belbetra.capp.sdk.api.util.Result
import com.belbetra.capp.sdk.api.util.Success
import com.belbetra.capp.sdk.api.xevo.XevoInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

open class AuthImpl(val context: Context, val accountId: Long, providers: List<AuthProvider>, val authEnabled: Boolean) : Auth, XevoInterface.OnAppForeListener {
    val tag = javaClass.simpleName
    private val providerList = providers
    override fun getProviders(): List<AuthProvider> = providerList
    /**
     * Keyed by provider id. sendCallback clears and refills it on each successful status result,
     * so callers of getProviderStatus see the last synced state.
     */
    val providerStatuses = HashMap<String, AuthProviderStatus>()
    init {
        // Each provider starts with an empty status string. If two providers share an id, the
        // later one overwrites the earlier entry.
        providers.forEach { providerStatuses[it.id] = AuthProviderStatus(it.id, "") }
        AppLogger.v(tag, "init")
    }

    override fun getProviderStatus(providerId: String): AuthProviderStatus? {
        return providerStatuses[providerId]
    }

    /**
     * providerId appears only in logs and error text, because the request itself is sent by
     * accountId. The callback runs directly inside the ApiClient scope coroutine, not on the main
     * dispatcher as it does in sendCallback.
     */
    override fun updateSetting(providerId: String, body: JSONObject, callback: Consumer<Result<JSONObject>>) {
        AppLogger.d(tag, "updateSetting() $providerId")
        ApiClient.getScope().launch {
            val result = ApiClient.updateSettings(accountId, body, ApiClient.RetryPolicy.NoRetry)
            result.map {
                it as JSONObject
                // A body whose "result" is false or missing counts as a server-side failure. On
                // success, only the "data" object is passed on, and an empty JSONObject is used
                // when it is absent.
                if (it.optBoolean(resultKey, false)) {
                    val json = it.optJSONObject("data") ?: JSONObject()
                    callback.accept(Success(json))
                } else {
                    // Server side error
                    val error = it.optJSONObject(errorKey)
                    val message = error?.getString(messageKey) ?:  "updateSettings for $providerId Server error"
                    callback.accept(Failure(ProviderSettingException(message)))
                }
            }.onFailure {
                // A request-level failure is wrapped as the cause of a ProviderSettingException,
                // so callers see a single exception type for both server-side and request-level
                // failures.
                callback.accept(Failure(ProviderSettingException(it)))
            }
        }
    }

    override fun getSettings(providerId: String, callback: Consumer<Result<JSONObject>>) {
        AppLogger.d(tag, "getSettings() $providerId")
        ApiClient.getScope().launch {
            val result = ApiClient.getProviderLogin(accountId, providerId, ApiClient.RetryPolicy.NoRetry)
            result.map {
                it as JSONObject
                if (it.optBoolean(resultKey, false)) {
                    // Unlike updateSetting, the whole response object is passed on, not just its
                    // "data" field.
                    callback.accept(Success(it))
                } else {
                    // Server side error
                    val error = it.optJSONObject(errorKey)
                    val message = error?.getString(messageKey) ?:  "getSettings for $providerId Server error"
                    callback.accept(Failure(ProviderSettingException(message)))
                }
            }.onFailure {
                callback.accept(Failure(ProviderSettingException(it)))
            }
        }
    }

    /**
     * This method never calls the callback. It only parks the Uri and callback until the app
     * returns to the foreground. A second link arriving before then replaces the first one, and
     * that first callback is never called.
     */
    override fun handleDeepLink(intent: Intent, callback: Consumer<Result<List<AuthProviderStatus>>>) {
        // Accepts only ACTION_VIEW intents that have no categories or that include
        // CATEGORY_BROWSABLE. Any other intent is logged and ignored.
        if (intent.action == Intent.ACTION_VIEW && (intent.categories == null || intent.categories.contains(Intent.CATEGORY_BROWSABLE))) {
            intent.data?.let {
                pendingDeepLink = it to callback
                AppLogger.d(tag, "handleDeepLink with $pendingDeepLink")
            } ?: run {
                val message = "handleDeepLink: Intent Data is null. Cannot handle invalid intent. $intent"
                AppLogger.e(tag, message)
                // Unlike the other failure paths, a view intent without data is thrown to the
                // caller instead of being reported through the callback.
                throw ProviderOAuthCredentialException(message)
            }
        } else {
            AppLogger.w(tag, "handleDeepLink: Not launched by browser. Normal invoke $intent")
        }
    }

    /**
     * Set only by handleDeepLink, and read and cleared by the next foreground call of
     * onAppBackForeChanged.
     */
    var pendingDeepLink: Pair<Uri, Consumer<Result<List<AuthProviderStatus>>>>? = null
    /**
     * JSON field names read from server responses in updateSetting and getSettings.
     */
    val resultKey = "result"
    val errorKey = "error"
    val messageKey = "message"

    override fun login(providerId: String?, callback: Consumer<Result<List<AuthProviderStatus>>>) {
        val methodName = "AuthImplBase.login($providerId)"
        AppLogger.d(tag, methodName)
        // When auth is disabled, the callback receives ProviderUnsupportedException through
        // sendCallback, so it runs on the main dispatcher.
        if (!authEnabled) {
            sendCallback(Failure(ProviderUnsupportedException("Auth.login: Auth feature is not available. Please set cAppConfiguration.ccauth")), callback)
            return
        }
        val target = providers.find { providerId == it.id }
        if (target != null) {
            // Providers that are neither Basic nor OAuth return silently, and their callback is
            // never invoked.
            if (target !is BasicAuthProvider && target !is OAuthProvider) {
                // Only Basic and OAuth providers can log in
                return
            }
            AppLogger.d(tag, "login() $target")

            if (providers.contains(target)) {
                if (target is BasicAuthProvider) {
                    ApiClient.getScope().launch {
                        LoginCoroutine(this@AuthImpl, target, callback).run()
                    }
                } else if (target is OAuthProvider) {
                    AppLogger.v(tag, "$target do login using browser. ${target.loginUrl}")
                    if (providers.contains(target)) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = target.loginUrl
                        // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity.
                        // The callback passed to login is not kept on this path; the result later
                        // goes to the callback stored by handleDeepLink.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                } else {
                    AppLogger.e(tag, "Impossible path: Type Check has done login method. $target")
                }
            } else {
                AppLogger.e(tag, "Impossible path: $target must be found in $providers")
            }
        } else {
            // An empty provider list and an unknown id both lead to ProviderUnregisteredException,
            // but each gets its own message.
            val message = if (providers.isEmpty()) {
                "Auth.login: Auth feature is not available. Please set cAppConfiguration.providers before using login feature."
            } else {
                "Auth.login: target(id:$providerId) " +
                        "Provider is not registered. " +
                        "Please set providerId in cAppConfiguration.providers ${providers.map { it.id }}"
            }
            sendCallback(Failure(ProviderUnregisteredException(message)), callback)
        }

    }

    override fun logout(providerId: String?, callback: Consumer<Result<List<AuthProviderStatus>>>) {

        val methodName = "AuthImplBase.logout($providerId)"
        AppLogger.d(tag, methodName)

        if (!authEnabled) {
            sendCallback(Failure(ProviderUnsupportedException("Auth.logout: Auth feature is not available. Please set cAppConfiguration.ccauth")), callback)
            return
        }

        val target = providers.find { providerId == it.id }
        if (target != null) {
            // Logout is not limited to Basic or OAuth providers; any registered id is sent to
            // postLogout.
            ApiClient.getScope().launch {
                val result = ApiClient.postLogout(accountId, target.id, ApiClient.RetryPolicy.NoRetry)
                result.map {
                    // A successful logout does not return statuses itself. postCallback runs
                    // SyncCoroutine, which delivers the result to the callback.
                    postCallback(callback, "logout")
                }.onFailure {
                    sendCallback(Failure(ProviderLogoutException(it)), callback)
                }
            }
        } else {
            val message = "Auth.logout: target(id:$providerId) " +
                    "Provider is not registered. " +
                    "Please set providerId in cAppConfiguration.providers ${providers.map { it.id }}"
            sendCallback(Failure(ProviderUnregisteredException(message)), callback)
        }
    }

    /**
     * Background transitions are ignored. On each foreground transition, the app either resumes a
     * pending OAuth login or, with no pending link, runs postCallback with a SyncScope as the
     * consumer.
     */
    override fun onAppBackForeChanged(isFront: Boolean) {
        if (!authEnabled) {
            return
        }
        if (isFront) {
            if (pendingDeepLink != null) {
                val data = pendingDeepLink!!.first
                val providerCallback = pendingDeepLink!!.second
                val oauthProviders = providers.filterIsInstance<OAuthProvider>()
                // The provider is chosen by an exact match between the Uri host and the provider's
                // host. If nothing matches, the error is only logged and the stored callback is
                // never invoked.
                val oAuthProvider = oauthProviders.find { it.host == data.host }
                AppLogger.v(tag, "oAuthLogin: Launched with data/$data")
                if (oAuthProvider != null) {
                    ApiClient.getScope().launch {
                        OAuthLoginCoroutine(this@AuthImpl, oAuthProvider, data, providerCallback).run()
                    }
                } else {
                    AppLogger.e(tag, "OAuthProvider($oAuthProvider) is not found in $oauthProviders")
                }
            } else {
                postCallback(SyncScope(this, isFront), "onAppBackForeChanged($isFront)")
            }
            // The pending link is cleared on every foreground event, whether a provider matched or
            // not, so each deep link is tried only once.
            pendingDeepLink = null
        }
    }

    /**
     * Launches SyncCoroutine on the ApiClient scope, with a ProviderStatusParser labelled by
     * methodName so the caller can be identified.
     */
    fun postCallback(consumer: Consumer<Result<List<AuthProviderStatus>>>, methodName: String) {
        val action = ProviderStatusParser(methodName)
        ApiClient.getScope().launch {
            SyncCoroutine(this@AuthImpl, action, consumer).run()
        }
    }

    /**
     * On success, statuses for registered providers are taken from the list, and providers missing
     * from it get an empty status. Example: with providers a and b and a list holding b and c, the
     * map becomes a with an empty status and b with its listed status, while c is dropped. On
     * failure, the error is only logged and the map stays as it was.
     */
    fun sendCallback(result: Result<List<AuthProviderStatus>>, callback: Consumer<Result<List<AuthProviderStatus>>>) {
        if (result.isSuccess()) {
            result.onSuccess { list ->
                providerStatuses.clear()
                providers.forEach {
                    providerStatuses.put(it.id, list.find { check -> it.id == check.id } ?: AuthProviderStatus(it.id, ""))
                }
            }
        } else {
            result.onFailure {
                AppLogger.e(tag, it.message ?: it.toString())
            }
        }
        // The callback is posted to the main dispatcher, so it runs after this method returns and
        // never on the calling thread.
        CoroutineScope(Dispatchers.Main).launch {
            callback.accept(result)
        }
    }
}
