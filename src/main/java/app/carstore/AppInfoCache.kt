package app.carstore

import android.content.Context
import app.auth.StoreUserAppsImplBase
import app.core.FileStorage
import app.http.api.requests.ApiClient
import app.http.api.requests.ApiClient.RetryPolicy
import api.params.AppInfoInputParams
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.CarInfo
import com.belbetra.capp.sdk.api.model.AppInfo
import com.belbetra.capp.sdk.api.model.Language
import com.belbetra.capp.sdk.api.model.Region
import com.belbetra.capp.sdk.api.util.Function
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The app list of the selected region, as last fetched, mirrored in app_info.json; it also holds
 * the user's own app list.
 */
open class AppInfoCache(
    val context: Context,
    private val config: CAppConfiguration,
    val logSink: AppEventSink,
    val userAppsStore: StoreUserAppsImplBase
) : AppStore {
    val lock = ReentrantLock()
    var appInfo: AppInfo = AppInfo(mutableListOf(), 0L, "")
        private set

    init {
        lock.withLock { loadAppInfo() }
    }

    fun getConfig(): CAppConfiguration = config

    private fun loadAppInfo() {
        FileStorage.readFileBytes(context, "app_info.json")?.let { bytes ->
            com.belbetra.capp.sdk.api.util.Result.of { AppInfo.fromJson(JSONObject(String(bytes))) }
                .onSuccess { markInstalled(it); appInfo = it }
        }
    }

    override fun onFileChanged(from: String, filename: String) {
        lock.withLock { loadAppInfo() }
        logSink.recordEvent("$TAG:onFileChanged", null)
    }

    /**
     * Marks the apps whose package (the launch URL) is on the phone as installed; only SDL and UMA
     * apps run from a phone app, the others (the partners' radio apps) need none.
     */
    private fun markInstalled(info: AppInfo) {
        val packages = context.packageManager
        info.apps.forEach { app ->
            app.isInstalled = app.app.type != "SDL" && app.app.type != "UMA" ||
                app.app.android?.launchURL?.let { with(FileStorage) { packages.isPackageInstalled(it) } } ?: false
        }
    }

    /**
     * Keeps [info] as the app list of [hutype] (the apps on the phone marked installed) and writes
     * it to its file; the user's apps are applied to it again.
     */
    fun storeAppInfo(info: AppInfo, hutype: String, label: String) {
        lock.withLock {
            markInstalled(info)
            appInfo = AppInfo(info.apps, info.timestamp, hutype)
            FileStorage.atomicSaveDataToPrivate(context, "app_info.json", appInfo.toJson().toString().toByteArray())
        }
        userAppsStore.refreshUserApps(false, appInfo, hutype)
        AppLogger.d(TAG, "$label: ${info.apps.size} apps stored")
    }

    /** Fetches the app list unless one is kept and [force] is off; [completion] tells whether a list is there. */
    fun fetchAppInfo(
        timeout: Long, force: Boolean, language: Language, region: Region?, huType: String, carInfo: CarInfo?,
        completion: (Boolean) -> Unit
    ) {
        if (!force && appInfo.apps.isNotEmpty()) {
            completion(true)
            return
        }
        ApiClient.getScope().launch {
            val params = AppInfoInputParams(language, region, huType, carInfo)
            @Suppress("UNCHECKED_CAST")
            val result = FetchAppInfoCoroutine(timeout, params, true, huType).invokeSuspend() as com.belbetra.capp.sdk.api.util.Result<AppInfo>
            completion(result.isSuccess())
        }
    }

    fun resetAppInfoAndUserApps() {
        lock.withLock {
            FileStorage.deleteFile(context, "app_info.json")
            appInfo = AppInfo(mutableListOf(), 0L, "")
        }
        userAppsStore.clearUserApps()
        ResetAppInfoAction(this, null)()
    }

    /** Apps were installed or removed on the phone: they are marked again, then [listener] hears it. */
    fun refresh(listener: () -> Unit) {
        lock.withLock { markInstalled(appInfo) }
        userAppsStore.refreshUserApps(false, appInfo, appInfo.huType)
        listener()
    }

    companion object {
        val TAG = "StoreImpl:" + AppInfoCache::class.java.simpleName
    }

    object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    inner class FetchAppInfoCoroutine(
        private val timestamp: Long,
        private val params: AppInfoInputParams,
        private val onStoreChanged: Boolean,
        private val huType: String
    ) {

        suspend fun invokeSuspend(): Any? {
            // A zero timestamp on the current appInfo selects RetryNotifyError. Any other value
            // retries without reporting errors.
            val policy = if (appInfo.timestamp != 0L) {
                RetryPolicy.RetryNoError
            } else {
                RetryPolicy.RetryNotifyError
            }
            return ApiClient.getAppInfo(timestamp, params, policy).map(FilterAppsFunction())
        }

        inner class FilterAppsFunction : Function<AppInfo, AppInfo> {

            override fun apply(info: AppInfo): AppInfo {
                val filtered = info.apps
                    .filter {
                        // Test applications are dropped unless the config enables showing them.
                        if (!getConfig().isShowTestApp) !it.app.isTestApplication else true
                    }
                val result = AppInfo(filtered, info.timestamp, info.huType)

                val msg = buildString {
                    append("fetchAppInfo() : ")
                    append(result.apps.size)
                    append(" apps found... huType is ")
                    append(info.huType)
                    append(" onStoreChanged flag ")
                    append(if (onStoreChanged) "on" else "off")
                }
                val logger = AppLogger.logger
                if (logger != null) {
                    logger.d(TAG, msg)
                } else {
                    // no logger attached: the message is built but not emitted
                    "failed ${AppLogger.loggerName} d($TAG,$msg)"
                }

                // The filtered result is stored under params.hutype. The label uses the
                // constructor's huType.
                storeAppInfo(result, params.hutype, buildString {
                    append("fetchAppInfo[")
                    append(huType)
                    append(']')
                })
                // The store-changed event is sent only when onStoreChanged is set. The result
                // notification below is sent every time.
                if (onStoreChanged) {
                    val tag = "$TAG:$huType[fetchAppInfo]"
                    logSink.recordEvent(tag, null)
                }
                AppLogger.d("$TAG:$huType", "fetchAppInfo result: ${info.apps.size} apps")
                // The unfiltered info is what gets notified and returned. Only the stored copy has
                // test apps removed.
                return info
            }
        }
    }
}
