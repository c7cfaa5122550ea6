/*
 * Builds the XML head-unit app list that answers a GET request. processGet reads the HUType and
 * regionCode query parameters and records them as the connected head unit. It then blocks to fetch
 * app info and user apps, and generateResponse turns them into XML filtered to that head unit,
 * with a Base64 JSON TSL block. The ccauth configuration flag controls several things: whether
 * regionCode is required, whether the endpoint is read, whether the Region element is written, and
 * whether user apps are refetched or taken from the store.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import android.net.Uri
import android.os.Build
import android.util.Base64

import androidx.annotation.VisibleForTesting

import app.core.CAppImpl
import app.core.FileStorage
import app.core.StoreImpl
import app.http.api.requests.ApiClient
import app.sdk.logging.AppLogger

import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.StoreHelper
import com.belbetra.capp.sdk.api.model.AppInfo
import com.belbetra.capp.sdk.api.model.HeadUnit
import com.belbetra.capp.sdk.api.util.Result
import com.belbetra.capp.sdk.api.util.Success
import com.belbetra.capp.sdk.api.xevo.UserApp
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CustomVelnoLiaService

import java.nio.charset.Charset

import kotlinx.coroutines.runBlocking

import org.json.JSONObject

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal class HuAppListModuleLogic(private val requestUri: Uri) : GetModule.GetModuleLogic {
    private val logTag = HuAppListModuleLogic::class.java.simpleName

    /**
     * Every rejection is a GetModuleException with status 500. This covers a missing HUType, a
     * missing regionCode under ccauth, no region selected in the store, and a failed fetch. The
     * steps run in order because the ccauth fetch reads store.huType after the connected type is
     * recorded.
     */
    override fun processGet(cappimpl: CAppImpl): ByteArray {
        AppLogger.i(logTag, "processGet() begin.")

        val cappConfiguration = cappimpl.cAppConfiguration
        val ccauth = cappConfiguration.ccauth
        // Under ccauth the endpoint is never read and stays an empty string.
        val includeEndpoint = !ccauth

        AppLogger.i(logTag, "processGet() cappConfiguration start.")

        val huType = FileStorage.getOemQueryParameter(requestUri, "HUType", cappConfiguration)
        huType ?: throw GetModule.GetModuleLogic.GetModuleException(500, "Invalid parameters: 'HUType' does not exist")

        val regionCode = FileStorage.getQueryParameterTrimmed(requestUri, "regionCode", Int.MAX_VALUE)
        // regionCode is optional unless ccauth is set; a missing one just takes the no-region
        // branches below.
        if (ccauth && regionCode == null) {
            throw GetModule.GetModuleLogic.GetModuleException(
                500,
                "Invalid parameters: 'RegionCode' does not exist"
            )
        }

        AppLogger.i(logTag, "processGet() setConnectedHU(${huType}, ${regionCode})")
        val dataSynchronizer = CustomVelnoLiaService.synchronizer
        // The regionCode overload is used only when the parameter was given. The interprocess
        // synchronizer takes priority, and the store is updated directly only when the
        // synchronizer is null.
        if (regionCode != null) {
            if (dataSynchronizer != null) {
                dataSynchronizer.setConnectedHutype(huType, regionCode)
            } else {
                (cappimpl.store as StoreImpl).setConnectedHuType(huType, regionCode)
            }
        } else {
            if (dataSynchronizer != null) {
                dataSynchronizer.setConnectedHutype(huType)
            } else {
                (cappimpl.store as StoreImpl).setConnectedHuType(huType)
            }
        }

        val userGuid = (cappimpl.store as StoreImpl).userGuid
        // This is the region selected in the store, not the query regionCode, and it is the value
        // written into the response.
        val regionCode2 = cappimpl.store?.region?.code
            ?: throw GetModule.GetModuleLogic.GetModuleException(500, "Any region is not selected on an app")
        val version = cappimpl.cAppVersionName

        val endpoint = if (includeEndpoint) ApiClient.serverHost() else ""
        // The Region element is dropped when ccauth is set or the host contains "-cts". For
        // example, with ccauth false and a host containing "-cts", includeRegion is false.
        val includeRegion = !(endpoint.contains("-cts") or ccauth)

        AppLogger.i(logTag, "processGet() start fetchAppInfo")
        val appInfoResult = getAppInfo(cappimpl)
        // map only logs the fetched ids, while onFailure rethrows the failure as a 500 with the
        // original cause attached.
        appInfoResult.map {
            AppLogger.i(logTag, "processGet() end fetchAppInfo ${it.apps.map { app -> app.id }}")
        }.onFailure {
            throw GetModule.GetModuleLogic.GetModuleException(500, "Internal Server Error", it)
        }

        AppLogger.i(logTag, "processGet() start getUserApps")
        // Without ccauth the user apps already in the store are wrapped in Success. With ccauth
        // they are force-fetched for the store's head-unit type using the cached app info.
        val userAppsResult = if (!ccauth) {
            val store: StoreImpl = cappimpl.store as StoreImpl
            Success(store.userApps)
        } else {
            // ccauth true: HU型に基づくユーザSPP一覧
            runBlocking {
                val store: StoreImpl = cappimpl.store as StoreImpl
                store.appInfoCache.userAppsStore.fetchUserAppsForce(
                    store.appInfoCache.userAppsStore.timestamp,
                    store.huType,
                    store.appInfoCache.appInfo,
                    "HuAppListModule"
                ).map{ it.apps }
            }
        }

        userAppsResult.map {
            AppLogger.i(logTag, "processGet() end getUserApps ${it.map { app -> app.id }}")
        }.onFailure {
            throw GetModule.GetModuleLogic.GetModuleException(500, "Internal Server Error", it)
        }

        // Both results passed the failure checks above, so these read the fetched values rather
        // than the defaults.
        val appInfo = appInfoResult.getOrDefault(null)
        val userApps = userAppsResult.getOrDefault(emptyList())
        return generateResponse(
            appInfo,
            userApps,
            cappConfiguration,
            version,
            huType,
            regionCode2,
            endpoint,
            includeRegion,
            userGuid
        )
    }

    /**
     * Bridges the suspending fetchAppInfo into a blocking call whose outcome is returned as a
     * Result.
     */
    private fun getAppInfo(cappimpl: CAppImpl): Result<AppInfo> {
        return Result.flat {
            runBlocking {
                (cappimpl.store as StoreImpl).fetchAppInfo(logTag)
            }
        }
    }

    private fun generateResponse(
        appInfo: AppInfo,
        userApps: List<UserApp>,
        config: CAppConfiguration,
        version: String,
        huType: String,
        regionCode: String,
        endpoint: String,
        includeRegion: Boolean,
        userGuid: String,
    ): ByteArray {
        // installedApps covers all ordered apps, not only the active ones filtered below.
        val tslData = TSLData(
            deviceType = "Android",
            installedApps = InstalledAppsModuleLogic.generateResponse(
                StoreHelper(appInfo,userApps).getAllOrderedApps(),
                version,
                config
            ),
            timestamp = FileStorage.formatCurrentDate("yyyy-MM-dd'T'HH:mm:ssZZZ"),
            version = version,
            model = getSystemModel(),
            osVersion = getSystemOsVersion(),
        )

        // Apps that are not installed are included only when huAppListIncludedNonInstalledApps is
        // set; otherwise the default getActiveApps() is used.
        val activeApps = if (config.huAppListIncludedNonInstalledApps) {
            StoreHelper(
                appInfo = appInfo,
                userApps = userApps,
            ).getActiveApps(includeNotInstalled = true)
        } else {
            if(config.userAppsIncludedNonInstalledApps == false) StoreHelper(appInfo, userApps).getActiveApps() else StoreHelper(appInfo, userApps).getActiveApps()
        }
        AppLogger.d(logTag, "${activeApps.map { "${it.id}(${it.app.name})" }} is in activeApps")

        // An app is kept when it lists no head units or lists one equal to HeadUnit(huType). For
        // example, an app limited to HeadUnit("A") is dropped when huType is "B".
        val filteredActiveApps = activeApps.filter { extendApp ->
            (extendApp.app.headunits == null || extendApp.app.headunits.isEmpty() || extendApp.app.headunits.contains(HeadUnit(huType)))
        }
        AppLogger.d(logTag, "${filteredActiveApps.map { "${it.id}(${it.app.name})" }} is in filtered activeApps")

        // AppNum below is the count after this filter, so it always matches the number of App
        // elements.
        val activeAppsStr = filteredActiveApps.map { """<App><Id>${it.id}</Id></App>""" }
        // The leading newline and indent place the Region element on its own line after TSL.
        val regionResponse = if (includeRegion) """
  <Region><Code>$regionCode</Code></Region>""" else ""

        AppLogger.i(logTag, "processGet() RegionCode. /ep:$endpoint /region:${regionResponse}")

        // Kotlin's toByteArray defaults to UTF-8, which matches the encoding declared in the XML
        // header.
        return """<?xml version="1.0" encoding="UTF-8"?>
<HUAppList>
  <UserInfo>
    <UserGUID>$userGuid</UserGUID>
  </UserInfo>
  <AppActiveList>
    <AppNum>${activeAppsStr.size}</AppNum>
    <Apps>
    ${activeAppsStr.joinToString("\n")}
    </Apps>
  </AppActiveList>
  <AppListType>user</AppListType>
  <CategoryName>Infotainment</CategoryName>
  <TSL>${tslData.base64()}</TSL>${regionResponse}
</HUAppList>
""".toByteArray()
    }

    private fun getSystemModel(): String = Build.MODEL

    /**
     * The API level is given as a number string, for example "33".
     */
    private fun getSystemOsVersion(): String = "${Build.VERSION.SDK_INT}"

    /**
     * Holds the TSL values; toJson maps each field to a JSON key of the same name.
     */
    internal data class TSLData(
        private val deviceType: String,
        private val installedApps: JSONObject,
        private val timestamp: String,
        private val version: String,
        private val model: String,
        private val osVersion: String
    ) {
        internal fun toJson(): JSONObject {
            return JSONObject().apply {
                put("deviceType", deviceType)
                put("installedApps", installedApps)
                put("timestamp", timestamp)
                put("version", version)
                put("model", model)
                put("osVersion", osVersion)
            }
        }

        internal fun base64(): String {
            // Base64.DEFAULT wraps lines and appends a newline, so the TSL element text contains
            // line breaks.
            return Base64.encode(toJson().toString().toByteArray(), Base64.DEFAULT).toString(Charset.defaultCharset())
        }
    }
}
