/*
 * Builds the SDK once per process. initialize creates the preferences, the store, the API client
 * and the auth in that order. Only the main process also gets the foreground tracker, the
 * head-unit connection receiver and the VelnoLiaManager link. Head-unit events update the
 * inspector's state, launch a coroutine, show or hide every registered lock screen and report
 * telemetry. Most other overrides forward to the store, ApiClient, FileStorage or the link. Store
 * access goes through requireStore, which fails before setup, and link calls do nothing when no
 * link was built.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import app.http.api.requests.ApiClient
import app.sdk.logging.AppLogger
import app.telemetry.AppForegroundTracker
import app.telemetry.UsbAccessoryMonitor
import app.telemetry.reportAddAppsOpened
import app.telemetry.reportAppListOpened
import app.telemetry.reportBackToForeground
import app.telemetry.reportFirstLaunch
import app.telemetry.reportHuConnected
import app.telemetry.reportHuDisconnected
import app.telemetry.reportLanguageSelected
import app.telemetry.reportLaunch
import app.telemetry.reportRegionSelected
import app.telemetry.reportSettingsOpened
import app.telemetry.reportTermsAgreed
import app.telemetry.reportTermsUpdateAgreed
import app.velnolia.service.MsErrorReceiver
import app.velnolia.service.VelnoLiaManager
import app.velnolia.service.VelnoliaConnectionReceiver
import com.belbetra.capp.sdk.api.CApp
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.LockScreenCallback
import com.belbetra.capp.sdk.api.Store
import com.belbetra.capp.sdk.api.auth.Auth
import com.belbetra.capp.sdk.api.auth.AuthFactory
import com.belbetra.capp.sdk.api.model.CAppInfo
import com.belbetra.capp.sdk.api.model.Guide
import com.belbetra.capp.sdk.api.model.News
import com.belbetra.capp.sdk.api.xevo.XevoInterface
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The SDK root behind [com.belbetra.capp.sdk.api.CAppFactory]: set up once per process, it builds
 * the store, the API client, the auth, the state inspector and (in the main process) the
 * head-unit link, and turns the link's connect/disconnect events into lock-screen calls.
 */
class CAppImpl : CApp, XevoInterface {
    /**
     * initialize runs only from NOT_INIT, moves to INIT at once and to INIT_COMP at its end. A
     * second call, or a call after one that threw partway and left INIT, returns without doing
     * anything.
     */
    enum class CAppState { NOT_INIT, INIT, INIT_COMP }

    /** Handed to [MsErrorReceiver]: a reconnect broadcast after an SPP error flags the error again. */
    class ReconnectCallback(val outer: CAppImpl) : MsErrorReceiver.MsErrorCallback

    /**
     * Volatile so that a thread other than the one running initialize sees the latest state.
     */
    @Volatile
    var state = CAppState.NOT_INIT
    /**
     * Like configuration, authImpl and preferenceImpl, this is lateinit: reading it before
     * initialize throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    private lateinit var configuration: CAppConfiguration
    /**
     * Nullable so that requireStore can fail with a message that names setup().
     */
    private var storeImpl: StoreImpl? = null
    private lateinit var authImpl: Auth
    private lateinit var preferenceImpl: PreferenceImpl
    /**
     * Stays null outside the main process, so connect, disconnect and loadPkcs12 are no-ops there.
     */
    private var velnoLia: VelnoLiaManager? = null
    private var cAppVersion: String? = null
    /**
     * Null outside the main process or before setup; isAppFore throws in that case.
     */
    var foregroundTracker: AppForegroundTracker? = null
    /**
     * Every iteration works on a toList() copy, so a callback that registers another during
     * showLockScreen cannot break the loop.
     */
    private val lockScreenCallbacks = mutableListOf<LockScreenCallback>()
    /**
     * Guarded by its own monitor in register, unregister and notifyAppForeListenersOf.
     */
    private val appForeListeners = mutableListOf<XevoInterface.OnAppForeListener>()

    private val stateInspector = StateInspector()
    override fun getInspector(): StateInspector = stateInspector
    val msErrorHandler: StateInspector get() = stateInspector

    override fun getCAppConfiguration(): CAppConfiguration = configuration

    override fun getStore(): Store = requireStore()
    override fun getAuth(): Auth = authImpl
    override fun getPreference(): PreferenceImpl = preferenceImpl

    fun requireStore(): Store = storeImpl ?: throw IllegalStateException("$TAG: CApp.setup() has not run.")

    fun isSdlEnabled(): Boolean = configuration.sdlConfiguration != null

    override fun setup(context: Context, config: CAppConfiguration) {
        initialize(context.applicationContext, config, "MainProcess")
    }

    /** Builds the SDK for one process; the micro-server process calls it with its copy of the configuration. */
    fun initialize(context: Context, config: CAppConfiguration, process: String) {
        if (state != CAppState.NOT_INIT) return
        state = CAppState.INIT
        this.context = context
        configuration = config
        AppLogger.init(context, process)
        // Order matters: StoreImpl takes preferenceImpl, ApiClient.init takes the store, and the
        // auth reads its interval from the preferences.
        preferenceImpl = PreferenceImpl(context, this)
        val store = StoreImpl(context, config, preferenceImpl, process)
        storeImpl = store
        ApiClient.init(context, store, config)
        authImpl = AuthFactory.getInstance(context, preferenceImpl.loadNetworkAlertInterval(), config.providers, config.ccauth)
        (authImpl as? XevoInterface.OnAppForeListener)?.let { registerAppBackForeListener(it) }
        // Only the exact string "MainProcess" wires up the foreground tracker, the head-unit
        // receiver and the link.
        if (process == "MainProcess") {
            // The cast only succeeds when context is the Application instance, which is what setup
            // supplies.
            foregroundTracker = AppForegroundTracker(context as Application) { onForegroundChanged(it) }
            VelnoliaConnectionReceiver.register(context, true, object : VelnoliaConnectionReceiver.ConnectListener {
                override fun onConnectChanged(connected: Boolean) = onHeadUnitConnectionChanged(connected)
            })
            // Either notification is applied only when the configuration provides one.
            velnoLia = VelnoLiaManager(context).apply {
                config.defaultNotification?.let { setDefaultNotification(it) }
                config.connectedNotification?.let { setConnectedNotification(it) }
            }
        }
        // Set last, so INIT_COMP is reached only after every field above has been assigned.
        state = CAppState.INIT_COMP
        AppLogger.i(TAG, "initialize($process) done.")
    }

    private fun onForegroundChanged(foregroundState: AppForegroundTracker.ForegroundState) {
        // Coming to the foreground launches a coroutine on ApiClient's scope. Going to the
        // background notifies the listeners synchronously with false.
        if (foregroundState.isForegroundState) {
            ApiClient.getScope().launch { TaskWhenAppForegroundCoroutine(this@CAppImpl)() }
        } else {
            notifyAppForeListenersOf(this, false)
        }
    }

    /** The head unit linked or unlinked: the inspector, the lock screen and telemetry follow. */
    private fun onHeadUnitConnectionChanged(connected: Boolean) {
        AppLogger.i(TAG, "head unit connected: $connected")
        // run() later reads this connected flag to decide whether to show the lock screen.
        inspector.setMsState(MsStateImpl("", connected))
        ApiClient.getScope().launch { ConnectChangedCoroutine(connected)() }
        if (connected) {
            lockScreenCallbacks.toList().forEach { it.showLockScreen() }
            putTelemetry_11_ConnectHU()
        } else {
            lockScreenCallbacks.toList().forEach { it.hideLockScreen() }
            putTelemetry_11_DisconnectHU()
        }
    }

    override fun registerLockScreenCallback(callback: LockScreenCallback) {
        lockScreenCallbacks.add(callback)
    }

    override fun connect(intent: Intent) {
        velnoLia?.startVelnoLia(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun connect(launchInfo: Activity?) {
        // Fallback chain: an intent for the given activity's own class, then the package's launch
        // intent, then an empty Intent.
        val intent = launchInfo?.let { Intent(it, it.javaClass) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent()
        connect(intent)
    }

    override fun disconnect() {
        // The stop is queued as a command to the link rather than performed here.
        velnoLia?.enqueueCommand(VelnoLiaManager.Command.STOP)
    }

    override fun stop() = disconnect()

    override fun run(intent: Intent) {
        // Shows the lock screens only if the inspector's last recorded head-unit state is
        // connected.
        if (inspector.msState.msConnected) lockScreenCallbacks.toList().forEach { it.showLockScreen() }
    }

    @Deprecated("Deprecated in Java")
    override fun run(launchInfo: Activity?) {
        run(Intent())
    }

    fun onTaskRemoved(rootIntent: Intent) = disconnect()

    override fun loadPkcs12(filepath: String, password: String?) {
        // A null password is passed to the link as an empty string.
        velnoLia?.setCertificatePkcs12(filepath, password ?: "")
    }

    override fun loadPkcs12(uri: String, contentResolverPlus: String?, password: String) {
        velnoLia?.setCertificatePkcs12(uri, password)
    }

    @Deprecated("Deprecated in Java")
    override fun setCAppVersion(version: String?) {
        cAppVersion = version
    }

    @Deprecated("Deprecated in Java")
    override fun getCAppVersion(): String? = cAppVersion

    /**
     * Runs as a coroutine on ApiClient's scope, and the outcome reaches the listener through
     * PutTelemetryCompletion.
     */
    override fun putTelemetry(tag: String, name: String, orientation: String, method: String, data: String, listener: CApp.PutTelemetryListener) {
        val store = requireStore() as StoreImpl
        ApiClient.getScope().launch {
            TelemetryRequestJob(store, tag, orientation, method, name, data, PutTelemetryCompletion(listener)).run()
        }
    }

    /**
     * Both codes fall back to an empty string before setup or when the store has no region or
     * language.
     */
    private val regionCode get() = storeImpl?.region?.code ?: ""
    private val languageCode get() = storeImpl?.language?.code ?: ""

    override fun putTelemetry_11_ConnectHU() = reportHuConnected(this, regionCode, languageCode)
    override fun putTelemetry_11_DisconnectHU() = reportHuDisconnected(this, regionCode, languageCode)
    override fun putTelemetry_1_FirstLaunchCapp(vin: String, data: String) = reportFirstLaunch(this, regionCode, languageCode)
    override fun putTelemetry_2_LaunchCapp(vin: String, data: String) = reportLaunch(this, regionCode, languageCode)
    override fun putTelemetry_3_MoveCappBackToFore(vin: String, data: String) = reportBackToForeground(this, regionCode, languageCode)
    override fun putTelemetry_10_Settings() = reportSettingsOpened(this)
    override fun putTelemetry_4_AgreeTermsAndConditions(userId: String?, userAccessToken: String?) = reportTermsAgreed(this, regionCode, languageCode)
    override fun putTelemetry_5_AgreeTermsAndConditionsUpdate(userId: String?, userAccessToken: String?) = reportTermsUpdateAgreed(this, regionCode, languageCode)
    override fun putTelemetry_6_SelectRegion(isoRegion: String) = reportRegionSelected(this, isoRegion)
    override fun putTelemetry_7_SelectLanguage(isoLanguage: String) = reportLanguageSelected(this, isoLanguage)
    override fun putTelemetry_8_AppList() = reportAppListOpened(this)
    override fun putTelemetry_9_AddApps() = reportAddAppsOpened(this)

    /**
     * versionName can be null, and in that case an empty string is returned.
     */
    override fun getCAppVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    override fun getServerList(): List<String> = ApiClient.getEnvironments()

    /**
     * An unknown server leaves the environment unchanged and returns false. setEndPoint does not
     * do this check.
     */
    override fun onServerChanged(server: String): Boolean {
        if (!ApiClient.hasEnvironment(server)) return false
        ApiClient.setEnvironment(server)
        return true
    }

    override fun setEndPoint(endPoint: String) {
        ApiClient.setEnvironment(endPoint)
    }

    /**
     * String data is encoded with Kotlin's default UTF-8, which matches the UTF-8 decoding in the
     * two load methods.
     */
    override fun atomicSaveDataToPrivate(context: Context, fileName: String, data: String) =
        FileStorage.atomicSaveDataToPrivate(context, fileName, data.toByteArray())

    override fun saveDataToPrivate(context: Context, fileName: String, data: String) {
        FileStorage.atomicWriteFile(context, fileName, data.toByteArray())
    }

    override fun loadDataFromPrivate(context: Context, fileName: String): String? =
        FileStorage.readFileBytes(context, fileName)?.toString(Charsets.UTF_8)

    override fun removeInPrivate(context: Context, fileName: String) {
        FileStorage.deleteFile(context, fileName)
    }

    override fun loadDataFromAssets(context: Context, fileName: String): String? =
        FileStorage.loadAssetBytes(context, fileName)?.toString(Charsets.UTF_8)

    override fun loadCAppInfo(forceRefresh: Boolean, loadCAppInfoListener: XevoInterface.LoadCAppInfoListener) {
        (requireStore() as StoreImpl).cAppInfoStore.fetchCAppInfo(preferenceImpl.loadNetworkAlertInterval(), forceRefresh, LoadCAppInfoCallback(loadCAppInfoListener))
    }

    override fun loadGuide(forceRefresh: Boolean, loadGuideListener: XevoInterface.LoadGuideListener) {
        val store = requireStore() as StoreImpl
        store.guideStore.loadGuide(preferenceImpl.loadNetworkAlertInterval(), forceRefresh, store.language, LoadGuideCallback(loadGuideListener))
    }

    override fun loadNews(forceRefresh: Boolean, loadNewsListener: XevoInterface.LoadNewsListener) {
        val store = requireStore() as StoreImpl
        store.newsStore.loadNews(preferenceImpl.loadNetworkAlertInterval(), forceRefresh, store.language, LoadNewsCallback(loadNewsListener))
    }

    override fun getCAppInfo(): CAppInfo? = (requireStore() as StoreImpl).cAppInfoStore.cAppInfo
    override fun getGuide(): Guide? = (requireStore() as StoreImpl).guideStore.guide
    override fun getNews(): News? = (requireStore() as StoreImpl).newsStore.getNews()

    override fun getOem(): String = configuration.oem

    override fun setOem(oem: String) {
        configuration.oem = oem
    }

    /**
     * Throws IllegalAccessException before setup and in any process other than the main one,
     * because the tracker is null there.
     */
    override fun isAppFore(): Boolean =
        foregroundTracker?.isForeground() ?: throw IllegalAccessException("$tag::isAppFore can not be used. Please initialize CAPP-SDK.")

    override fun cancelLoading() = ApiClient.shutdown()

    override fun clear() = CacheClearTask(requireStore() as StoreImpl).run()

    override fun clearAccessToken() = (requireStore() as StoreImpl).sessionState.clear()

    /**
     * Stored codes use underscores, but forLanguageTag needs hyphens. For example, "en_US" becomes
     * "en-US", which gives language en and region US.
     */
    override fun getSelectedLocale(): Locale = Locale.forLanguageTag(requireStore().language.code.replace('_', '-'))

    /**
     * Returns true whenever UsbAccessoryMonitor reports that no accessory is attached.
     */
    override fun isUsbDisconnectedAfterReconnectUsbErrorOccured(): Boolean = !UsbAccessoryMonitor.accessoryAttached

    override fun loadDataWithCallback(onLoadDataFinishedListener: XevoInterface.OnLoadDataFinishedListener) {
        (requireStore() as StoreImpl).loadData(DataLoadedCallback(onLoadDataFinishedListener))
    }

    override fun registerAppBackForeListener(onAppForeListener: XevoInterface.OnAppForeListener) {
        synchronized(appForeListeners) { appForeListeners.add(onAppForeListener) }
    }

    override fun unregisterAppBackForeListener(onAppForeListener: XevoInterface.OnAppForeListener) {
        synchronized(appForeListeners) { appForeListeners.remove(onAppForeListener) }
    }

    companion object {
        const val TAG = "CAppImpl"
        const val tag = TAG

        fun notifyAppForeListenersOf(owner: CAppImpl, isForeground: Boolean) {
            // The listeners are copied under the lock and called outside it, so a listener can
            // unregister itself during the callback.
            val listeners = synchronized(owner.appForeListeners) { owner.appForeListeners.toList() }
            listeners.forEach { it.onAppBackForeChanged(isForeground) }
        }
    }
}
