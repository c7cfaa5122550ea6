/*
 * Keeps the head unit's user app list in step with the server for the TMNA flow, on top of
 * StoreUserAppsImplBase. Every server read goes through getUserAppList, which refuses to run while
 * initialized is false. In the process named "MainProcess" that flag starts false and only
 * onCAppSetup sets it, while other processes start ready. Foreground, setup, reset and a logged-in
 * forced fetch all trigger a read, and a differing server list replaces the local one without
 * being pushed back. Local replacements flagged fromServer true are uploaded in the background.
 */
package app.auth.token

import android.content.Context
import app.auth.StoreUserAppsImplBase
import app.tmna.params.GetUserAppListTMNAInputParams
import app.carstore.AppEventSink
import app.core.FileStorage
import app.core.HeadUnitStateImpl
import app.http.api.requests.ApiClient
import app.json.AppListParser
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.model.AppInfo
import com.belbetra.capp.sdk.api.model.AppInterface
import com.belbetra.capp.sdk.api.util.Failure
import com.belbetra.capp.sdk.api.util.Result
import com.belbetra.capp.sdk.api.util.Success
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * TMNA StoreUserApps
 */
class StoreUserAppsTMNA(
    context: Context,
    cAppConfiguration: CAppConfiguration,
    apiRequestTimeoutMillis: Long,
    process: String,
    listener: StoreUserAppsImplBase.StoreListener2
) : StoreUserAppsImplBase(context, cAppConfiguration, apiRequestTimeoutMillis, listener) {
    /** Logging tag */
    val tag3 = this.javaClass.simpleName

    /** CApp setup state */
    var initialized = process != "MainProcess"

    /**
     * When FileStorage reports no login, no request is made and the current local userApps are
     * wrapped as a Success; otherwise the server list is fetched and may replace the local one.
     */
    override suspend fun fetchUserAppsForce(timeout: Long, huType: String, appinfo: AppInfo, from: String): Result<AppListParser> {
        return if (!FileStorage.isLoggedIn(context)) {
            Success(AppListParser(userApps))
        } else {
            getUserAppList(appinfo, huType, from)
        }
    }

    override fun onCAppForeground(appinfo: AppInfo, huType: String) {
        AppLogger.d(tag3, "onCAppForeground() called.")
        // Blocks the calling thread until the fetch, including any local replacement, has
        // finished; the result itself is discarded.
        runBlocking { getUserAppList(appinfo, huType, "onCAppForeground") }
    }

    override fun replaceUserApps2(
        fromServer: Boolean,
        appinfo: AppInfo,
        huType: String,
        _userApps: List<AppInterface>
    ) {
        super.replaceUserApps2(fromServer, appinfo, huType, _userApps)
        // fromServer true marks a list to be pushed to the server; getUserAppList passes false
        // after a read, so a list just received is not sent back.
        if (fromServer) {
            if (initialized) {
                // The upload runs on ApiClient's scope without being awaited, so this method
                // returns before the server has the new list.
                ApiClient.getScope().launch {
                    putUserAppsCoroutine(
                        huType,
                        appinfo,
                        "replaceUserAppsTMNA"
                    )
                }
            } else {
                AppLogger.e(tag3, "putUserAppList() from ${"replaceUserAppsTMNA"} ignored. because CApp is not initialized.")
            }
        } else if (!fromServer) {
            AppLogger.w(tag3, "replaceUserApps should not put to the server . Don't putUserAppList")
        }
    }

    override fun removeUserApps(appinfo: AppInfo, huType: String, removeIdList: List<String>) {
        super.removeUserApps(appinfo, huType, removeIdList)
    }

    override fun onCAppSetup(appinfo: AppInfo, huType: String) {
        // Makes setup run once: every later call returns here.
        if (initialized) {
            AppLogger.v(tag3, "onCAppSetup() is already called.")
            return
        }
        if (!initialized) {
            AppLogger.d(tag3, "onCAppSetup() called.")

            // Set before the fetch because getUserAppList rejects every call while initialized is
            // false.
            initialized = true

            runBlocking { getUserAppList(appinfo, huType, "onCAppSetup") }
        }
    }

    override fun resetUserApps(appinfo: AppInfo, huType: String) {
        runBlocking {
            // map runs only on a Success, so a failed fetch logs nothing; any replacement has
            // already happened inside getUserAppList.
            getUserAppList(appinfo, huType, "resetUserApps").map {
                AppLogger.v(tag3, "User Apps is ${it.apps.map { x -> x.id }}")
            }
        }
    }

    override fun clearUserApps() {
        super.clearUserApps()
    }



    /**
     * Requests the user app list from the server. When it differs from the local list,
     * the local user apps are replaced and the listener is notified.
     */
    suspend fun getUserAppList(
        appinfo: AppInfo,
        huType: String,
        from: String
    ): Result<AppListParser> {
        // Reached in the main process before onCAppSetup; callers get a Failure and no request is
        // sent.
        if (!initialized) {
            AppLogger.e(tag3, "getUserAppList() from $from ignored. because CApp is not initialized.")
            return Failure(IllegalStateException("CApp is not initialized."))
        }
        return withContext(ApiClient.getScope().coroutineContext) {
            // An empty huType falls back to the one carried by appinfo, so "" with appinfo.huType
            // X sends X.
            val input = GetUserAppListTMNAInputParams(
                HeadUnitStateImpl(
                    if (huType.isEmpty()) appinfo.huType else huType,
                    ""
                )

            )
            val result = ApiClient.getUserAppList(
                timestamp,
                input,
                ApiClient.RetryPolicy.RetryNoError
            )

            result.map {
                // Unequal sizes settle the change cheaply; equal sizes fall through to the full
                // equality check.
                val changed = userApps.size != it.apps.size ||
                        userApps != it.apps
                val dump = StringBuilder()
                    .append("getUserAppList() from ").append(from)
                    .append(" /changed:").append(changed)
                    .append(" /local:(${userApps.size})$userApps")
                    .append(" /server:(${it.apps.size})${it}")
                    .toString()
                if (changed) {
                    AppLogger.w(tag3, dump)
                } else {
                    AppLogger.d(tag3, dump)
                }

                // The local list is replaced with fromServer false, so nothing is uploaded, and
                // the listener records an event tagged with the caller name.
                if (changed) {
                    replaceUserApps2(false, appinfo, huType, it.apps)
                    (listener as AppEventSink).recordEvent(from, null)
                }
                // The server parser is returned whether or not the local list changed.
                it
            }
        }
    }

}
