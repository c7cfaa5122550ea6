/*
 * Concrete StoreUserAppsImplBase that hands every constructor argument straight to the base class.
 * Its setup and foreground callbacks do nothing, and fetchUserAppsForce always throws
 * IllegalAccessError instead of returning a Result.
 */
package app.auth.store

import android.content.Context
import app.auth.StoreUserAppsImplBase
import app.json.AppListParser
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.model.AppInfo
import com.belbetra.capp.sdk.api.util.Result

internal class GeneralAuthSession(context: Context,
                                  cAppConfiguration: CAppConfiguration,
                                  sinceSecondsParam: Long,
                                  listener: StoreUserAppsImplBase.StoreListener2
) : StoreUserAppsImplBase(context, cAppConfiguration, sinceSecondsParam, listener) {

    private val tag2: String = javaClass.simpleName


    override fun onCAppForeground(appinfo: AppInfo, huType: String) {

    }

    override suspend fun fetchUserAppsForce(sinceSeconds: Long, AccountId: String, info: AppInfo, ver: String): Result<AppListParser> {
        // The message begins with tag2, the runtime simple name, for example "GeneralAuthSession
        // fetchUserAppsForce() is not used in General mode."
        throw IllegalAccessError(StringBuilder().append(tag2).append(" fetchUserAppsForce() is not used in General mode.").toString())
    }
    override fun onCAppSetup(appinfo: AppInfo, huType: String) {

    }
}
