/*
 * Uploads the store's current user app list for a head unit type and logs the ids of the apps in
 * the server's response.
 */
package app.auth.token

import app.tmna.params.PutUserAppListTMNAInputParams
import app.core.HeadUnitStateImpl
import app.http.api.requests.ApiClient
import app.json.AppListParser
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.model.AppInfo

suspend fun StoreUserAppsTMNA.putUserAppsCoroutine(huType: String, appInfo: AppInfo, from: String) {
    val activeApps = userApps
    // An empty huType argument falls back to appInfo's type, so "" uses appInfo.huType.
    val hut = if (huType.isNotEmpty()) {
        huType
    } else {
        appInfo.huType
    }
    val huState = HeadUnitStateImpl(hut, "")

    val params = PutUserAppListTMNAInputParams(activeApps, huState)
    // Sent with the store's timestamp and the RetryNoError policy; the mapped block only logs and
    // yields Unit.
    ApiClient.putUserAppList(timestamp, params, ApiClient.RetryPolicy.RetryNoError).map { result ->
        val msg = "putUserAppsList(from/$from). ${AppListParser.fromJson(result).apps.map { it.id }}"
        val logger = AppLogger.logger
        if (logger != null) {
            logger.d(tag3, msg)
        } else {
            "failed ${AppLogger.loggerName} d($tag3,$msg)"
        }
        Unit
    }
}
