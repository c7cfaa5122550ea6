/*
 * Implements the SDK store facade by wiring together the region/language store, the app-info cache
 * with its user-apps store, and the car, CApp-info, news and guide caches. It also acts as the
 * listener each of these parts reports back to. Every callback from those parts funnels into
 * recordEvent, which fans the change out to SDK subscribers. Region and language changes run as
 * small tasks on the caller's thread. Both the user-apps store and the session kind are chosen by
 * config.ccauth.
 */
package app.core

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.auth.SessionState
import app.auth.StoreUserAppsImplBase
import app.auth.store.GeneralAuthSession
import app.auth.store.TokenStore
import app.auth.token.LocalDeviceState
import app.auth.token.StoreUserAppsTMNA
import app.carstore.AppEventSink
import app.carstore.AppInfoCache
import app.carstore.CAppInfoStore
import app.carstore.CarInfoStore
import app.carstore.GuideStore
import app.carstore.NewsStore
import app.json.DeviceId
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.CAppError
import com.belbetra.capp.sdk.api.CarInfo
import com.belbetra.capp.sdk.api.Store
import com.belbetra.capp.sdk.api.StoreListener
import com.belbetra.capp.sdk.api.model.AppInfo
import com.belbetra.capp.sdk.api.model.AppInterface
import com.belbetra.capp.sdk.api.model.Language
import com.belbetra.capp.sdk.api.model.Region
import com.belbetra.capp.sdk.api.xevo.UserApp
import com.belbetra.capp.sdk.api.util.Failure
import com.belbetra.capp.sdk.api.util.Result
import com.belbetra.capp.sdk.api.util.Success
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.util.concurrent.CountDownLatch

/**
 * The SDK's [Store]: the region and language selection, the app list with the user's apps, the car
 * and the optional content caches, each kept in its own file; subscribers hear every change.
 */
class StoreImpl(
    val context: Context,
    val config: CAppConfiguration,
    val preferences: PreferenceImpl,
    process: String
) : Store, app.carstore.StoreImpl.StoreListener, StoreUserAppsImplBase.StoreListener2,
    NewsStore.NewsListener, GuideStore.GuideListener, AppEventSink {

    /**
     * Guarded by synchronized(listeners) in subscribe, unsubscribe and recordEvent.
     */
    private val listeners = mutableListOf<StoreListener>()
    private val handsetPreferences = HandsetPreferences(context)
    private var packageReceiver: BroadcastReceiver? = null

    /**
     * The same ccauth flag also selects the user-apps store in userAppsStore.
     */
    val sessionState: SessionState = if (config.ccauth) LocalDeviceState(context) else TokenStore(context)
    /**
     * These properties are initialized in declaration order. Passing this lets each part call back
     * into the listener methods below.
     */
    val store = app.carstore.StoreImpl(context, config, this)
    override val appInfoCache = AppInfoCache(context, config, this, userAppsStore(process))
    val cAppInfoStore = CAppInfoStore(context)
    val carInfoStore = CarInfoStore(context)
    val newsStore = NewsStore(context, config, this)
    val guideStore = GuideStore(context, config, this)

    private fun userAppsStore(process: String): StoreUserAppsImplBase =
        if (config.ccauth) StoreUserAppsTMNA(context, config, preferences.loadNetworkAlertInterval(), process, this)
        else GeneralAuthSession(context, config, preferences.loadNetworkAlertInterval(), this)

    override fun getLanguage(): Language = store.getSelectedLanguage()

    override fun setLanguage(language: Language) {
        // Runs synchronously on the caller's thread, and the latch is counted down when the task
        // finishes.
        LanguageUpdateTask(this, language, CountDownLatch(1)).run()
    }

    /**
     * In these deprecated accessors, language and region resolve to getLanguage/setLanguage and
     * getRegion/setRegion, so they are plain aliases.
     */
    @Deprecated("Deprecated in Java")
    override fun getHuLanguage(): Language = language

    @Deprecated("Deprecated in Java")
    override fun setHuLanguage(huLanguage: Language) {
        language = huLanguage
    }

    /**
     * Generated once: an empty stored id is replaced by a random UUID, which is saved and returned
     * from then on.
     */
    override fun getHandsetId(): String =
        handsetPreferences.handsetId.ifEmpty { UUID.randomUUID().toString().also { handsetPreferences.handsetId = it } }

    override fun getRegion(): Region? = store.selectedRegion

    /**
     * Like setLanguage, this is applied synchronously through a task, and a null region is passed
     * on as is.
     */
    override fun setRegion(region: Region?) {
        RegionUpdateTask(this, region).run()
    }

    @Deprecated("Deprecated in Java")
    override fun getHuRegion(): Region? = region

    @Deprecated("Deprecated in Java")
    override fun setHuRegion(huRegion: Region?) {
        region = huRegion
    }

    override fun getCarInfo(): CarInfo? = carInfoStore.carInfo

    override fun setCarInfo(carInfo: CarInfo) {
        carInfoStore.carInfo = carInfo
        // Persisted right after the in-memory assignment, so the car info outlives the process.
        carInfoStore.saveCarInfo()
    }

    /** The head unit told its type (and region): kept with the car and shown by the inspector. */
    fun setConnectedHuType(hutype: String, region: String = "") {
        carInfoStore.setHutype(hutype)
        (com.belbetra.capp.sdk.api.CAppFactory.getInstance() as CAppImpl).inspector.setHeadUnitState(HeadUnitStateImpl(hutype, region))
    }

    /**
     * Empty string when no head-unit type has been stored.
     */
    val huType: String get() = carInfoStore.hutype ?: ""

    override fun getAvailableRegions(): List<Region> = store.getRegions()

    override fun getAvailableLanguages(): List<Language> = store.getLanguages()

    @Deprecated("Deprecated in Java")
    override fun loadRegionData() {
        // Same call as loadData's first step, but it stops there, and subscribers get a
        // loadRegionData event.
        store.loadRegionLanguageData(preferences.loadNetworkAlertInterval(), true, false) { recordEvent("loadRegionData", null) }
    }

    override fun getAppInfo(): AppInfo = appInfoCache.appInfo

    override fun loadData() = loadData(null)

    /** Regions and languages, then the app list; subscribers hear the outcome, then [callback] runs. */
    fun loadData(callback: (() -> Unit)?) {
        store.loadRegionLanguageData(preferences.loadNetworkAlertInterval(), true, false) {
            // subscribers hear of the regions first, so that one is selected before the app list
            recordEvent("loadRegionData", null)
            // The fetch is not forced, and the completion's success flag is ignored. The setup
            // step and LoadDataAction therefore run whether or not the fetch succeeded.
            fetchAppInfo(false) {
                // the setup's first load: the user's apps come from the cloud too
                appInfoCache.userAppsStore.onCAppSetup(appInfo, huType)
                LoadDataAction(this, callback)()
            }
        }
    }

    override fun reloadAppData() {
        // Forced fetch; subscribers are told reloadAppData whatever the outcome.
        fetchAppInfo(true) { recordEvent("reloadAppData", null) }
    }

    override fun fetchAppInfo(force: Boolean, completion: (Boolean) -> Unit) {
        // Every fetch reads the current network alert interval, language, region, head-unit type
        // and car info at call time.
        appInfoCache.fetchAppInfo(preferences.loadNetworkAlertInterval(), force, language, region, huType, carInfo, completion)
    }

    /** The app list fetched again for a caller that waits for it ([from] names the caller). */
    suspend fun fetchAppInfo(from: String): Result<AppInfo> = suspendCoroutine { done ->
        fetchAppInfo(true) { fetched ->
            done.resume(if (fetched) Success(appInfo) else Failure(IllegalStateException("$from: no app list")))
        }
    }

    /** The guid of the device's session token, which the head unit shows as its user. */
    val userGuid: String get() = (sessionState.currentToken as? app.auth.token.AccessToken2)?.guid ?: ""

    override fun getUserApps(): List<UserApp> = appInfoCache.userAppsStore.userApps

    override fun saveApps(appInterfaces: List<AppInterface>) =
        appInfoCache.userAppsStore.replaceUserApps2(true, appInfo, huType, appInterfaces)

    override fun disableApp(packageName: String) = appInfoCache.userAppsStore.disableApp(appInfo, huType, packageName)

    override fun enableApp(packageName: String) = appInfoCache.userAppsStore.enableApp(appInfo, huType, packageName)

    override fun markAllAppsAsKnown() {
        // The flags are cleared in memory first, then the whole list is stored under the current
        // head-unit type, then subscribers are told.
        appInfo.apps.forEach { it.isNew = false }
        appInfoCache.storeAppInfo(appInfo, huType, "markAllAppsAsKnown")
        recordEvent("markAllAppsAsKnown", null)
    }

    override fun installApp(packageName: String) {
        // FLAG_ACTIVITY_NEW_TASK is needed because context need not be an Activity, and starting
        // an activity from a non-Activity context without it fails.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** While registered, an app installed, replaced or removed on the phone refreshes the list. */
    override fun registerPackageListener(activity: Activity) {
        // Only one receiver exists at a time: repeated calls are ignored until
        // unregisterPackageListener runs.
        if (packageReceiver != null) return
        packageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = appInfoCache.refresh(appInfoListener)
        }
        // Registered on the application context, so it outlives the activity passed in.
        // Unregistering also uses the application context, so any activity can release it.
        activity.applicationContext.registerReceiver(packageReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Package broadcasts carry a package URI, so without this data scheme the filter would
            // match nothing.
            addDataScheme("package")
        })
    }

    override fun unregisterPackageListener(activity: Activity) {
        packageReceiver?.let { activity.applicationContext.unregisterReceiver(it) }
        packageReceiver = null
    }

    override fun subscribe(l: StoreListener) {
        // Duplicate subscriptions are ignored, so each listener hears each event once.
        synchronized(listeners) { if (!listeners.contains(l)) listeners.add(l) }
    }

    override fun unsubscribe(l: StoreListener) {
        synchronized(listeners) { listeners.remove(l) }
    }

    /** Tells every subscriber the store changed ([error] set when a request failed). */
    override fun recordEvent(from: String, error: CAppError?) {
        AppLogger.d(TAG, "onStoreChanged from $from /error:$error")
        // The list is copied under the lock and the listeners are called outside it. A listener
        // can therefore subscribe or unsubscribe from inside onStoreChanged without deadlock or
        // concurrent modification.
        synchronized(listeners) { listeners.toList() }.forEach { it.onStoreChanged(this, error) }
    }

    /**
     * Each of these callbacks from the parts funnels into recordEvent; only onRefreshFinished
     * forwards an error.
     */
    override fun recordUserAppsChange(appInfo: AppInfo, huType: String, from: String) = recordEvent(from, null)

    override fun onCacheUpdated(from: String, filename: String?) = recordEvent(from, null)

    override fun onRefreshFinished(from: String, error: CAppError?) = recordEvent(from, error)

    /**
     * The package receiver also hands this to appInfoCache.refresh.
     */
    override val appInfoListener: () -> Unit = { recordEvent("appInfoRefreshed", null) }

    /**
     * News and the guide load in the currently selected language.
     */
    override fun fetchNews(force: Boolean, newsCallback: () -> Unit) {
        newsStore.loadNews(preferences.loadNetworkAlertInterval(), force, language) { newsCallback() }
    }

    override fun loadGuide(force: Boolean, completion: (com.belbetra.capp.sdk.api.model.Guide) -> Unit) {
        guideStore.loadGuide(preferences.loadNetworkAlertInterval(), force, language, completion)
    }

    fun reportError(from: String, error: CAppError) = recordEvent(from, error)

    fun setSession(deviceId: DeviceId?) {
        // A null id clears the session. A non-null id is saved only when the session is a
        // LocalDeviceState, which exists only with ccauth, and is otherwise ignored.
        if (deviceId == null) sessionState.clear() else (sessionState as? LocalDeviceState)?.storeDeviceId?.saveDeviceId(deviceId)
    }

    companion object {
        const val TAG = "StoreImpl"
        const val tag = TAG

        /**
         * Forwards to recordEvent; LoadDataAction uses it to send its loadData_1 event.
         */
        fun logLoadData(owner: StoreImpl, from: String, error: CAppError?) = owner.recordEvent(from, error)
    }

    class EmptyAction : () -> Unit {
        override fun invoke() {}
    }

    class WrappedAction(
        private val action: () -> Unit
    ) : () -> Unit {
        override fun invoke() {
            action.invoke()
        }
    }

    class RegionUpdateTask(
        private val owner: StoreImpl,
        private val region: Region?
    ): Runnable {
        override fun run() {
            owner.store.setRegion2(region)
        }
    }

    class LanguageUpdateTask(
        private val owner: StoreImpl,
        private val language: Language,
        private val latch: CountDownLatch
    ): Runnable {
        override fun run() {
            val accept_lang_enable = owner.preferences.loadNetworkAlertInterval()
            owner.store.setHuLanguage2(accept_lang_enable, language)
            // Counted down after the language is applied, so a thread awaiting this latch resumes
            // only once the change is done.
            latch.countDown()
        }
    }
}
