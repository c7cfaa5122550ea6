package app.carstore

import app.http.api.requests.ApiClient
import app.http.api.requests.ApiClient.RetryPolicy
import api.params.AppInfoInputParams
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.model.AppInfo
import com.belbetra.capp.sdk.api.util.Function

open class AppInfoCache() {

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
                    logSink.notifyEvent(tag, null)
                }
                val tag = "$TAG:$huType"
                logSink.notifyResult(tag, info)
                // The unfiltered info is what gets notified and returned. Only the stored copy has
                // test apps removed.
                return info
            }
        }
    }
}
