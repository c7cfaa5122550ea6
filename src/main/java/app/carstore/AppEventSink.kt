package app.carstore

import com.belbetra.capp.sdk.api.CAppError
import com.belbetra.capp.sdk.api.model.AppInfo

/**
 * Where the SDK's caches report a change, so the store can tell its subscribers.
 */
interface AppEventSink {
    fun recordEvent(from: String, error: CAppError?)

    fun recordUserAppsChange(appInfo: AppInfo, huType: String, from: String)
}
