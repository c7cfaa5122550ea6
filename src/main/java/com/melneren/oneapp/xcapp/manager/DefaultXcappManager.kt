/*
 * Adapts the CApp SDK to the app's XcappManager interface. On construction it registers a
 * lock-screen callback that updates the connected flag, notifies show and hide listeners on the UI
 * thread and reports connect or disconnect telemetry; it then subscribes itself to the store and
 * loads its data. Requested region and language codes are remembered and applied only once
 * onStoreChanged first sees the store's available lists. A login check parks one callback in
 * pendingCallback and pendingApp until the SDK's login consumer or deep-link consumer completes
 * it.
 */
package com.melneren.oneapp.xcapp.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.sdk.logging.AppLogger
import com.melneren.oneapp.xcapp.XcappLockScreenActivity
import com.belbetra.capp.sdk.api.CApp
import com.belbetra.capp.sdk.api.CAppError
import com.belbetra.capp.sdk.api.CarInfo
import com.belbetra.capp.sdk.api.LockScreenCallback
import com.belbetra.capp.sdk.api.Store
import com.belbetra.capp.sdk.api.StoreListener
import com.belbetra.capp.sdk.api.auth.Auth
import com.belbetra.capp.sdk.api.auth.AuthProvider
import com.belbetra.capp.sdk.api.auth.AuthProviderStatus
import com.belbetra.capp.sdk.api.model.ExtendApp
import com.belbetra.capp.sdk.api.model.Language
import com.belbetra.capp.sdk.api.model.Region
import com.belbetra.capp.sdk.api.util.Consumer
import com.belbetra.capp.sdk.api.util.Result
import org.jetbrains.anko.runOnUiThread
import telemetry.Cause
import telemetry.TelemetryDelegate
import telemetry.TelemetryEvent
import telemetry.TelemetryEventFactory
import java.util.Locale

internal class DefaultXcappManager(private val cApp: CApp,
                                   environment: String,
                                   private val telemetryDelegate: TelemetryDelegate,
                                   context: Context)
    : XcappManager, StoreListener {

    companion object {
        private const val TAG = "DefaultXcappManager"
    }

    /**
     * These stay true until the store first reports non-null available regions or languages; while
     * true, applyRegion and setLanguage only record the requested code.
     */
    private var awaitingRegions = true
    private var awaitingLanguages = true
    /**
     * The requested codes, kept so they can be applied later or reapplied. The defaults hold until
     * login2, applyRegion or setLanguage replaces them.
     */
    private var regionCode = "US"
    private var languageCode = "en"
    private val hideListeners = ArrayList<XcappHideListener>()
    private val showListeners = ArrayList<XcappShowListener>()
    /**
     * Filled from onStoreChanged with postValue, which can be called off the main thread.
     */
    private val storeLiveData = MutableLiveData<Store?>()
    private val errorLiveData = MutableLiveData<CAppError>()

    /**
     * connected follows the lock-screen callbacks. userStopped is set by stop, cleared by
     * showLockScreen, and starts true when the terms flag is unset.
     */
    private var connected = false
    private var userStopped = false


    /**
     * Kotlin runs property initializers and init blocks in textual order, so the state fields
     * above already hold their defaults when the store subscription is made and onStoreChanged may
     * read them.
     */
    init {

        registerLockScreen(context)

        cApp.inspector.subscribe(XcappStateListener(this, "$TAG"))
        val storeListener = this
        cApp.store.subscribe(storeListener) //set callback for onStoreChanged()
        cApp.store.loadData()

        connected = false
        // kensa is the stored terms flag from isAvailable; false leaves userStopped true.
        val kensa = isAvailable(context)
        userStopped = !kensa
    }

    /**
     * Only one login check can be pending. A second checkAppConnected overwrites the first
     * callback, which is then never invoked.
     */
    private var pendingCallback: ((Boolean) -> Unit)? = null
    private var pendingApp: ExtendApp? = null

    private fun registerLockScreen(context: Context) {
        // The application context is captured by the callback and later used to start the
        // lock-screen activity.
        val applicationContext = context.applicationContext
        cApp.registerLockScreenCallback(object : LockScreenCallback {

            override fun showLockScreen() {
                AppLogger.info(TAG, "showLockScreen()")
                // The flags are set on the thread that delivers the SDK callback; the listeners
                // and the activity start run on the UI thread.
                connected = true
                userStopped = false
                applicationContext.runOnUiThread {
                    showListeners.forEach { it.onLockScreenShown() }
                    XcappLockScreenActivity.start(applicationContext)
                }
                addTelemetryListener(TelemetryEventFactory.createConnectEvent())
            }

            override fun hideLockScreen() {
                AppLogger.info(TAG, "hideLockScreen()")
                connected = false
                // Reapplies the last requested region after a disconnect; this has no effect if
                // the store has not reported its regions yet.
                applyRegion(regionCode)

                applicationContext.runOnUiThread {
                    hideListeners.forEach { it.onLockScreenHidden() }
                }

                // isStarted returns userStopped, so a disconnect after stop() is recorded as
                // Cause.USER and any other disconnect as Cause.HU.
                val dismissCause = if (this@DefaultXcappManager.isStarted()) {
                    Cause.USER
                } else {
                    Cause.HU
                }
                addTelemetryListener(TelemetryEventFactory.createDisconnectEvent(dismissCause))
            }
        })
    }

    /**
     * Reports whether pendingApp's provider is now logged in and ignores the SDK result. Both
     * fields are cleared, so a later consumer call finds nothing pending and invokes nothing.
     */
    private fun completePendingLogin() {
        val app = pendingApp
        if (app != null) {
            pendingCallback?.invoke(isAppInstalled(app))
        }
        pendingCallback = null
        pendingApp = null
    }

    override fun addTelemetryListener(event: TelemetryEvent) {
        telemetryDelegate.report(event)
    }

    override fun handleIntent(intent: Intent) {
        AppLogger.debug(TAG, "handleDeepLink: $intent")

        // A deep-link result ends any pending login check the same way as the login consumer in
        // checkAppConnected.
        cApp.auth.handleDeepLink(intent, object : Consumer<Result<List<AuthProviderStatus>>> {
            override fun accept(result: Result<List<AuthProviderStatus>>) = completePendingLogin()
        })
    }

    override fun getExtendApps() = getApps().filter { it.app.isDisplayedOnHandset() }

    override fun getStoreLiveData(): LiveData<Store?> = storeLiveData

    override fun addListener(listener: XcappHideListener) {
        hideListeners.add(listener)
    }

    override fun getAuth(): Auth = cApp.auth

    override fun getLanguage(): Language = cApp.store.language

    override fun getRegion() = cApp.store.region

    /**
     * An app counts as installed only when its provider status exists and is logged in; a missing
     * status gives false.
     */
    override fun isAppInstalled(app: ExtendApp) : Boolean {
        val kensa = getProviderId(app)
        val providerStatus = cApp.auth.getProviderStatus(kensa)
        return providerStatus?.isLoggedIn ?: false
    }

    override fun isConnected(): Boolean {
        AppLogger.info(TAG, "isConnected(): $connected")
        return connected
    }

    fun getApps() = cApp.store.appInfo.apps

    override fun getExtendApp(id: String) = cApp.store.appInfo.getApp(id)

    override fun addAppListener(listener: XcappShowListener) {
        showListeners.add(listener)
    }

    override fun removeAppListener(listener: XcappShowListener) {
        showListeners.remove(listener)
    }

    override fun removeListener(listener: XcappHideListener) {
        hideListeners.remove(listener)
    }

    /**
     * Records acceptance of the terms; isAvailable reads the same preference key and defaults to
     * false.
     */
    override fun init(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean("xcapp_terms_accepted", true)
                .apply()
    }

    override fun isAvailable(context: Context): Boolean =
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean("xcapp_terms_accepted", false)

    override fun registerPackageListener(activity: Activity) {
        cApp.store.registerPackageListener(activity)
    }

    override fun unregisterPackageListener(activity: Activity) {
        cApp.store.unregisterPackageListener(activity)
    }

    override fun start() {
        AppLogger.info(TAG, "start()")
        cApp.connect(null as Activity?)
    }

    override fun stop() {
        AppLogger.info(TAG, "stop()")
        cApp.disconnect()
        // Set after disconnect, so isStarted reports true and a later hideLockScreen records
        // Cause.USER.
        userStopped = true
    }

    override fun isStarted(): Boolean {
        AppLogger.info(TAG, "isUserStopped(): $userStopped")
        return userStopped
    }

    override fun subscribe(listener: StoreListener) {
        cApp.store.subscribe(listener)
    }

    override fun unsubscribe(listener: StoreListener) {
        cApp.store.unsubscribe(listener)
    }

    override fun reloadAppData() {
        cApp.store.reloadAppData()
    }

    override fun getAuthProvider(xcApp: ExtendApp): AuthProvider? {
        val providerId = getProviderId(xcApp)
        return cApp.auth.providers.firstOrNull { it.id == providerId }
    }

    private fun getProviderId(xcApp: ExtendApp) = xcApp.app.provider.id.lowercase(Locale.US)

    override fun checkAppConnected(app: ExtendApp, callback: (connected: Boolean) -> Unit) {
        val providerId = getProviderId(app)

        pendingCallback = callback
        pendingApp = app
        cApp.auth.login(providerId, object : Consumer<Result<List<AuthProviderStatus>>> {
            override fun accept(result: Result<List<AuthProviderStatus>>) = completePendingLogin()
        })
    }

    /**
     * Logs the provider out, then reports true when it is no longer logged in.
     */
    override fun checkAppAvailable(app: ExtendApp, callback: (Boolean) -> Unit) {
        val providerId = getProviderId(app)
        cApp.auth.logout(providerId, object : Consumer<Result<List<AuthProviderStatus>>> {
            override fun accept(result: Result<List<AuthProviderStatus>>) = callback(!isAppInstalled(app))
        })
    }

    // app's region and car info are set here
    override fun login2(vin: String, region: String) {
        // The region is applied first, then the store gets a CarInfo built from the VIN.
        applyRegion(region)
        cApp.store.carInfo = CarInfo(vin)
    }

    override fun setLanguage(langCode: String) {
        languageCode = langCode
        // Before the store reports its languages, only languageCode is stored; onStoreChanged
        // calls this method again once the list arrives.
        if (!awaitingLanguages) {
            val languages = cApp.store.availableLanguages
            if (languages?.isNotEmpty() == true) {
                // Matches case-insensitively and falls back to the first available language. With
                // [en, fr], "FR" picks fr and "de" picks en.
                val matchingLanguage: Language? = languages.firstOrNull { it.code.equals(langCode, ignoreCase = true) }
                val language: Language = matchingLanguage ?: languages.first()
                // Assigns only on a real change, so the store is not updated with the language it
                // already has.
                if (language != cApp.store.language) {
                    cApp.store.language = language
                }
            }
        }
    }

    /**
     * Uses the same pattern as setLanguage, for regions: with regions [US, CA], "ca" selects CA
     * and "MX" falls back to US.
     */
    fun applyRegion(regionCode: String) {
        this.regionCode = regionCode
        if (!awaitingRegions) {
            val regions: List<Region>? = cApp.store.availableRegions
            if (regions?.isNotEmpty() == true) {
                val region = regions.firstOrNull { it.code.equals(regionCode, ignoreCase = true) } ?: regions.first()
                if (region != cApp.store.region) {
                    cApp.store.region = region
                }
            }
        }
    }

    override fun onStoreChanged(store: Store?, error: CAppError?) {
        AppLogger.info(TAG, "onStoreChanged()")
        // Each flag flips once, on the first callback with a non-null list, and the remembered
        // code is applied at that point.
        if (store?.availableRegions != null && awaitingRegions) {
            awaitingRegions = false
            applyRegion(regionCode)
        }

        if (store?.availableLanguages != null && awaitingLanguages) {
            awaitingLanguages = false
            setLanguage(languageCode)
        }

        // A null store is not posted, so observers keep the last store. The error is posted every
        // time, so a null error replaces an earlier one.
        store?.let {
            storeLiveData.postValue(it)
        }

        errorLiveData.postValue(error)
    }

}
