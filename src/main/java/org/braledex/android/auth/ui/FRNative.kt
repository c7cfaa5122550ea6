package org.braledex.android.auth.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.WorkerThread
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.UUID
import org.braledex.android.auth.AccessToken
import org.braledex.android.auth.Config
import org.braledex.android.auth.FRAuth
import org.braledex.android.auth.FRAuthLogger
import org.braledex.android.auth.FRListener
import org.braledex.android.auth.FRUser
import org.braledex.android.auth.Logger
import org.braledex.android.auth.exception.AuthenticationRequiredException

/**
 * Wrapper for the FR native API
 */
object FRNative {
    /**
     * Main application Context
     */
    private var appContext: Context? = null

    private var sendingToken: Any? = null

    private var isTokenRequestSending: Boolean = false

    @JvmStatic
    var deviceId: String = UUID.randomUUID().toString()
    @JvmStatic
    var eventLogger: FRNativeEventLogger? = null
    @JvmStatic
    var pushTokenId: String? = ""
    @JvmStatic
    var biometricSupport = false
    @JvmStatic
    var nativeLocale: Locale = Locale.getDefault()
    @JvmStatic
    var enableDeepLink = true
    @JvmStatic
    var currentLocation: Location? = null

    @JvmStatic
    var uniqueId: String = UUID.randomUUID().toString()

    @JvmStatic
    var brand: String = "T"

    /**
     * The result launcher of the activity that signs in, registered by [initResultLauncher] while
     * that activity is created; login and register launch through it and hand the result to the
     * listener of the last call.
     */
    private var launchStart: ActivityResultLauncher<Intent>? = null
    private var resultListener: FRNativeResultListener? = null

    /**
     * Runs [operation] while no other token request is running; callers that had to wait
     * get the token produced by the request they waited for.
     */
    @WorkerThread
    private inline fun <reified T> execute(operation: () -> T): T {
        var token: T? = null
        synchronized(this) {
            val wait = isTokenRequestSending
            try {
                while (isTokenRequestSending) {
                    Thread.sleep(50)
                }
                if (wait) {
                    // A caller that waited returns whatever the finished request cached, which may
                    // be null.
                    return sendingToken as T
                }
                isTokenRequestSending = true
                token = operation.invoke()
                sendingToken = token
                isTokenRequestSending = false
            } catch (e: Exception) {
                // The flag is cleared before rethrowing so that a failed operation does not leave
                // later callers looping in the sleep below.
                isTokenRequestSending = false
                throw e
            }
        }
        return token as T
    }

    /**
     * Returns the current user access token
     *
     * @return FRNativeResponse
     */
    @JvmStatic
    @WorkerThread
    fun getAccessToken(): FRNativeResponse {
        return try {
            // A missing user or a failed fetch throws here and becomes a failure response carrying
            // the exception message.
            val accessToken = FRUser.getCurrentUser().accessToken
            FRNativeResponse(true, accessToken)
        } catch (e: Exception) {
            FRNativeResponse(false, null, e.message)
        }
    }

    /**
     * Returns the current user access token
     *
     * @param listener callback listener
     */
    @JvmStatic
    fun getAccessToken(listener: FRNativeResultListener?) {
        try {
            FRUser.getCurrentUser().getAccessToken(object : FRListener<AccessToken?> {
                override fun onSuccess(result: AccessToken?) {
                    // The listener runs on whatever thread the SDK calls back on; unlike
                    // refreshAccessToken, nothing is posted to the main thread.
                    listener?.onResult(FRNativeResponse(true, result))
                }

                override fun onException(e: Exception?) {
                    listener?.onResult(FRNativeResponse(false, null, e?.message))
                }
            })
        } catch (e: Exception) {
            // Synchronous failures, such as having no current user, reach the listener on the
            // calling thread.
            listener?.onResult(FRNativeResponse(false, null, e.message))
        }
    }

    /**
     * Returns the current user instance
     */
    @JvmStatic
    fun getCurrentUser(): FRUser? {
        return FRUser.getCurrentUser()
    }

    /**
     * Each registration gets a fresh uniqueId, so values from an earlier login or register are
     * replaced.
     */
    private fun getLaunchStart(
        context: Context,
        listener: FRNativeResultListener?
    ): ActivityResultLauncher<Intent>? {
        uniqueId = UUID.randomUUID().toString()
        // Only an AppCompatActivity can register for a result. Any other Context yields null, and
        // then login and register launch nothing and the listener is never called.
        return if (context is AppCompatActivity) {
            // androidx requires result registration before the activity reaches STARTED, so
            // initResultLauncher registers it while the activity is created. The weak reference
            // lets the activity be collected while a token request is pending; if it is gone, the
            // result is dropped.
            val reference = WeakReference(context)
            reference.get()?.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK && FRUser.getCurrentUser() != null) {
                    val currentUser = FRUser.getCurrentUser()
                    currentUser?.getAccessToken(object : FRListener<AccessToken> {
                        override fun onSuccess(result: AccessToken) {
                            // The token callback may arrive off the main thread, so delivery is
                            // moved to the activity's UI thread.
                            reference.get()?.runOnUiThread {
                                listener?.onResult(FRNativeResponse(true, result))
                            }
                        }

                        override fun onException(e: Exception) {
                            reference.get()?.runOnUiThread {
                                listener?.onResult(
                                    FRNativeResponse(
                                        false,
                                        null,
                                        e.message
                                    )
                                )
                            }
                        }
                    })
                } else {
                    // A cancelled flow or a missing user both report failure with no message.
                    listener?.onResult(FRNativeResponse(false, null))
                }
            }
        } else null
    }

    /**
     * Registers the result launcher of [context], which must be an activity that is being created
     * (androidx refuses a registration once it has started).
     */
    @JvmStatic
    fun initResultLauncher(context: Context) {
        launchStart = getLaunchStart(context) { response -> resultListener?.onResult(response) }
    }

    @JvmStatic
    fun setDebug(debug: Boolean) {
        Logger.set(if (debug) Logger.Level.DEBUG else Logger.Level.NONE)
    }

    /**
     * Initializes the FRNative API
     */
    @JvmStatic
    fun init(
        context: Context, debug: Boolean = false, locale: Locale = Locale.getDefault(),
        eventLogger: FRNativeEventLogger? = null
    ) {
        // Only the application context is kept, so this process-wide object never holds an
        // Activity.
        setAppContext(context.applicationContext)
        this.eventLogger = eventLogger
        // Replaces the random per-process deviceId with the value from DeviceUtil.
        deviceId = DeviceUtil.getUUID(context)
        Logger.set(if (debug) Logger.Level.DEBUG else Logger.Level.NONE)
        nativeLocale = locale
        FRAuth.start(context, object : FRAuthLogger {
            override fun onRecordRequestLog(url: String?, headers: String?, body: String?) {
                // Null parts are concatenated as "null". For example, url "u", headers null and
                // body "b" give "URL: u\nHeaders: \nnull\nRequestBody: b".
                val allLogs = "URL: " + url + "\nHeaders: \n" + headers + "\nRequestBody: " + body
                FRNative.eventLogger?.onEventReceived(
                    FRAnalyticsEvent.FR_NATIVE_API_SUFFIX.value,
                    allLogs
                )
            }

            override fun onRecordResponseLog(url: String?, headers: String?, body: String?) {
                val allLogs = "URL: " + url + "\nHeaders: \n" + headers + "\nResponse: " + body
                FRNative.eventLogger?.onEventReceived(
                    FRAnalyticsEvent.FR_NATIVE_API_SUFFIX.value,
                    allLogs
                )
            }
        })
    }

    /**
     * Displays the built-in login UI and passes the result to the listener
     */
    @JvmStatic
    fun login(context: Context, listener: FRNativeResultListener?) {
        resultListener = listener
        val launchStart = launchStart ?: getLaunchStart(context, listener)
        // register launches the same activity with "isLogin" set to false.
        launchStart?.launch(
            Intent(context, FRMainActivity::class.java).putExtra(
                "isLogin",
                true
            )
        )
    }

    /**
     * Logs out the current user
     */
    @JvmStatic
    fun logout() {
        FRUser.getCurrentUser()?.logout()
    }

    /**
     * Refresh the current access token. The latest refresh access token is returned as a [FRNativeResponse] object
     */
    @JvmStatic
    fun refreshAccessToken(listener: FRNativeResultListener?) {
        try {
            FRUser.getCurrentUser().refreshAccessToken(object : FRListener<AccessToken?> {
                override fun onSuccess(result: AccessToken?) {
                    // Results are posted to the main looper so the listener always runs on the
                    // main thread for SDK callbacks.
                    Handler(Looper.getMainLooper()).post {
                        listener?.onResult(FRNativeResponse(true, result))
                    }
                }

                override fun onException(e: Exception?) {
                    Handler(Looper.getMainLooper()).post {
                        listener?.onResult(
                            FRNativeResponse(
                                false,
                                null,
                                if (e != null) e.message else null
                            )
                        )
                    }
                }
            })
        } catch (e: Exception) {
            // This path calls the listener directly on the caller's thread, not the main thread.
            listener?.onResult(FRNativeResponse(false, null, e.message))
        }
    }

    /**
     * Refresh the current access token. The latest refresh access token is returned as a [FRNativeResponse] object
     */
    @JvmStatic
    @WorkerThread
    fun refreshToken(): FRNativeResponse {
        return try {
            // This is a blocking network refresh, which is why it is marked @WorkerThread.
            val accessToken = FRUser.getCurrentUser().refreshAccessToken()
            FRNativeResponse(true, accessToken)
        } catch (e: Exception) {
            FRNativeResponse(false, null, e.message)
        }
    }

    /**
     * Refresh the current access token. The latest refresh access token is returned as a [FRNativeResponse] object
     * Requests that find a refresh running wait for it and return the same refreshed token.
     */
    @JvmStatic
    @WorkerThread
    @Throws(InterruptedException::class, AuthenticationRequiredException::class)
    fun refreshTokenKeepOneOnly(): FRNativeResponse {
        var accessToken: AccessToken? = null
        synchronized(this) {
            val wait = isTokenRequestSending
            try {
                while (isTokenRequestSending) {
                    Thread.sleep(50)
                }
                if (wait) {
                    // as? gives null when the cached value is not an AccessToken, so the result is
                    // a failure response rather than a ClassCastException.
                    accessToken = sendingToken as? AccessToken
                } else {
                    isTokenRequestSending = true
                    // With no current user this is null, and the response below has success =
                    // false and no message.
                    accessToken = FRUser.getCurrentUser()?.refreshAccessToken()
                    sendingToken = accessToken
                    isTokenRequestSending = false
                }
            } catch (e: Exception) {
                isTokenRequestSending = false
                throw e
            }
        }

        // Success is derived only from whether a token is present; no message is ever set here.
        return FRNativeResponse(accessToken != null, accessToken)
    }

    /**
     * Refreshes the access token up to [times] times until one succeeds; with keepOneOnly, callers
     * share one refresh ([refreshTokenKeepOneOnly]). Returns the last response, null for no try.
     */
    @JvmStatic
    @WorkerThread
    @Throws(InterruptedException::class, AuthenticationRequiredException::class)
    fun refreshTokenRetryTimes(keepOneOnly: Boolean, times: Int): FRNativeResponse? {
        var response: FRNativeResponse? = null
        repeat(times) {
            response = if (keepOneOnly) refreshTokenKeepOneOnly() else refreshToken()
            if (response?.success == true) return response
        }
        return response
    }

    /**
     * Displays the built-in registration UI and passes the result to the listener
     */
    @JvmStatic
    fun register(context: Context, listener: FRNativeResultListener?) {
        resultListener = listener
        val launchStart = launchStart ?: getLaunchStart(context, listener)
        launchStart?.launch(
            Intent(context, FRMainActivity::class.java).putExtra(
                "isLogin",
                false
            )
        )
    }

    /**
     * Save the application Context
     * @param applicationContext the application Context
     */
    private fun setAppContext(applicationContext: Context?) {
        // Config and this object are given the same context.
        Config.appContext = applicationContext
        appContext = applicationContext
    }

    /**
     * Update [Config] based on environment
     * @param env the environment name
     */
    @JvmStatic
    fun updateConfig(context: Context, env: String) {
        Config.getInstance(context).updateConfigByEnvironment(env)
    }

    /**
     * Update [Config]
     *
     * @param url Server base url
     * @param realm Realm
     * @param authServiceName Authentication Service Name
     * @param registrationServiceName Registration Service Name
     * @param customizeStorage customizeStorage
     * @param clientId clientId
     * @param scope scope
     * @param redirectUri redirectUri
     * @param cookieName cookieName
     */
    @JvmStatic
    fun updateConfig(
        context: Context,
        url: String? = null,
        realm: String? = null,
        authServiceName: String? = null,
        registrationServiceName: String? = null,
        customizeStorage: String? = null,
        clientId: String? = null,
        scope: String? = null,
        redirectUri: String? = null,
        cookieName: String? = null
    ) {
        Config.getInstance(context).updateConfig(
            url,
            realm,
            authServiceName,
            registrationServiceName,
            customizeStorage,
            clientId,
            scope,
            redirectUri,
            cookieName
        )
    }

    /**
     * This always returns false.
     */
    @JvmStatic
    val isSupportMFA: Boolean
        get() = false
}
