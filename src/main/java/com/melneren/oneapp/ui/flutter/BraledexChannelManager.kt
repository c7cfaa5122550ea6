/*
 * Connects a Flutter module to the native FRNative authentication SDK. Dart calls on one method
 * channel are dispatched by method name. Sign-in and sign-up results are pushed back as JSON
 * strings on an event channel. configureFlutterEngine must run before onMethodCall or
 * onDetachedFromEngine, because it sets the lateinit channel, and onAttachedToActivity must supply
 * an activity or every call is ignored. Token refresh runs on an IO coroutine inside a scope that
 * is cancelled on detach, and parsingTokenResponse builds every JSON payload sent to Dart.
 */
package com.melneren.oneapp.ui.flutter

import android.app.Activity
import android.location.Location
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.model.pref.SharePreferenceHelper
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import com.melneren.oneapp.util.LocaleHelper
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.braledex.android.auth.exception.AuthenticationRequiredException
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.FRNativeResponse
import org.braledex.android.auth.ui.FRNativeResultListener

/**
 * logoutCallback is invoked on an explicit "logout" call and whenever a refresh is impossible or
 * rejected; when it is null those paths only clear the stored token.
 */
class BraledexChannelManager(
    private val logoutCallback: (() -> Unit)? = null,
    val applicationData: ApplicationData,
    val oneAppPreferenceModel: OneAppPreferenceModel
) : MethodChannel.MethodCallHandler {
    /**
     * This is assigned only in initChannel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var channel: MethodChannel
    var activity: Activity? = null

    /**
     * This is set when Dart starts listening and stays null until then, so sign-in results
     * delivered earlier are dropped; onCancel does not reset it.
     */
    private var tokenReceiverEvent: EventChannel.EventSink? = null
    /**
     * handleTokenResponse reads this only when isRefreshToken is true.
     */
    private var refreshTokenReceiverEvent: EventChannel.EventSink? = null

    private var parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main
    /**
     * The scope captures the getter's value once, at construction, so launched work defaults to
     * the main thread under this parentJob.
     */
    private val scope = CoroutineScope(coroutineContext)

    private fun initChannel(flutterEngine: FlutterEngine) {
        channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "FR_METHOD_CHANNEL")
        channel.setMethodCallHandler(this)

        EventChannel(flutterEngine.dartExecutor.binaryMessenger, "FR_TOKEN_EVENT_CHANNEL")
            .setStreamHandler(object : EventChannel.StreamHandler {
                override fun onCancel(arguments: Any?) {
                }

                override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
                    tokenReceiverEvent = events
                }
            })

        EventChannel(flutterEngine.dartExecutor.binaryMessenger, "FR_REFRESH_TOKEN_EVENT_CHANNEL")
            .setStreamHandler(object : EventChannel.StreamHandler {
                override fun onCancel(arguments: Any?) {
                }

                override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
                    refreshTokenReceiverEvent = events
                }
            })
    }

    fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        initChannel(flutterEngine)
    }

    fun onDetachedFromEngine() {
        // Cancelling the scope also cancels a refresh that is still running, so that refresh's
        // Dart result is never answered.
        scope.cancel()
        channel.setMethodCallHandler(null)
    }

    fun onAttachedToActivity(pActivity: Activity?) {
        activity = pActivity
        if (pActivity != null) {
            // A null activity is stored without being registered with FRNative, which makes
            // onMethodCall ignore later calls.
            FRNative.initResultLauncher(pActivity)
        }
    }

    override fun onMethodCall(call: MethodCall, resultCall: MethodChannel.Result) {
        // Calls made without an activity return without answering resultCall, so the Dart future
        // never completes.
        if (activity == null)
            return

        try {
            when (call.method) {
                "setDebug" -> {
                    FRNative.setDebug(call.argument("debug") ?: false)
                    resultCall.success(null)
                }
                "setCurrentPosition" -> {
                    val lat = call.argument<Double>("lat")
                    val lon = call.argument<Double>("lon")
                    // A missing coordinate falls back to 0.0; for example, only lat=48.1 yields
                    // the location (48.1, 0.0).
                    val location = Location("")
                    location.latitude = lat ?: 0.0
                    location.longitude = lon ?: 0.0
                    FRNative.currentLocation = location
                    resultCall.success(null)
                }
                "setBrand" -> {
                    // Without a "brand" argument, the brand falls back to "T".
                    FRNative.brand = call.argument("brand") ?: "T"
                    resultCall.success(null)
                }
                "setPushToken" -> {
                    FRNative.pushTokenId = call.argument("pushToken")
                    resultCall.success(null)
                }
                "setLocale" -> {
                    // The language is always saved to preferences, but the region only when
                    // LocaleHelper matches the locale's country.
                    val localeString = call.argument<String>("localeString") ?: "en-US"
                    FRNative.nativeLocale = FRPluginUtils.getLocaleFromCode(localeString)
                    SharePreferenceHelper.getLanguagePreference()
                        .setLanguage(FRNative.nativeLocale.language)
                    LocaleHelper.findRegionByCode(FRNative.nativeLocale.country)?.let {
                        SharePreferenceHelper.getLanguagePreference().setRegion(it)
                    }
                    resultCall.success(null)
                }
                "setBiometricSupport" -> {
                    FRNative.biometricSupport = call.argument("biometricSupport") ?: false
                    resultCall.success(null)
                }
                "signIn" -> {
                    // Any earlier session is cleared first. Dart gets success(null) at once and
                    // must read the token from the event channel when the listener fires.
                    FRNative.logout()
                    FRNative.login(activity!!, object : FRNativeResultListener {
                        override fun onResult(result: FRNativeResponse) {
                            handleTokenResponse(result, false)
                        }
                    })
                    resultCall.success(null)
                }
                "signUp" -> {
                    FRNative.logout()
                    FRNative.register(activity!!, object : FRNativeResultListener {
                        override fun onResult(result: FRNativeResponse) {
                            handleTokenResponse(result, false)
                        }
                    })
                    resultCall.success(null)
                }
                "refreshToken" -> {
                    // A refresh is tried only when a refresh token exists and has not expired;
                    // otherwise the user is treated as logged out.
                    if (isRefreshTokenAvailable()) {
                        scope.launch(Dispatchers.IO) {
                            try {
                                // The refresh is tried at most 3 times. A null result answers Dart
                                // with null, and any other result with the JSON from
                                // parsingTokenResponse.
                                val result = FRNative.refreshTokenRetryTimes(false, 3)
                                // Results are delivered back on the main thread, because the
                                // coroutine runs on IO.
                                withContext(Dispatchers.Main) {
                                    resultCall.success(result?.let { parsingTokenResponse(it) })
                                }
                            } catch (ex: AuthenticationRequiredException) {
                                // The session can no longer be refreshed, so the user is logged out
                                withContext(Dispatchers.Main) {
                                    IDPData.getInstance().clearToken()
                                    logoutCallback?.invoke()
                                    resultCall.success(null)
                                }
                            }
                        }
                    } else {
                        // This mirrors the AuthenticationRequiredException path: clear the token,
                        // log out and answer null.
                        IDPData.getInstance().clearToken()
                        logoutCallback?.invoke()
                        resultCall.success(null)
                    }
                }
                "logout" -> {
                    logoutCallback?.invoke()
                    resultCall.success(null)
                }
                else -> resultCall.success(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a single sink receives the JSON; if that sink has no listener, the response is
     * discarded.
     */
    private fun handleTokenResponse(result: FRNativeResponse, isRefreshToken: Boolean) {
        val response = parsingTokenResponse(result)
        if (isRefreshToken) {
            refreshTokenReceiverEvent?.success(response)
        } else {
            tokenReceiverEvent?.success(response)
        }
    }

    private fun isRefreshTokenAvailable(): Boolean {
        return !TextUtils.isEmpty(IDPData.getInstance().refreshToken) && !IDPData.getInstance().isRefreshTokenExpired
    }

    @VisibleForTesting
    internal fun parsingTokenResponse(result: FRNativeResponse): String {
        if (result.success && result.accessToken != null) {
            val frTokensPayload = FRTokensPayload(
                idToken = result.accessToken?.idToken,
                accessToken = result.accessToken?.accessToken,
                refreshToken = result.accessToken?.refreshToken,
                tokenType = result.accessToken?.tokenType,
                expiration = result.accessToken?.expiration?.time,
                expiresIn = result.accessToken?.expiresIn
            )
            return Gson().toJson(
                FRTokensResponse(
                    success = true,
                    payload = frTokensPayload
                )
            )
        }
        // The check ignores case, so "Invalid_Grant: token revoked" sets isInvalidGrant to true,
        // while a null message sets it to false.
        val isInvalidToken =
            result.message?.contains("invalid_grant", true) == true
        // The failure JSON carries no payload, only the flag and the original message.
        return Gson().toJson(
            FRTokensResponse(
                success = false,
                isInvalidGrant = isInvalidToken,
                errorMessage = result.message
            )
        )
    }
}
