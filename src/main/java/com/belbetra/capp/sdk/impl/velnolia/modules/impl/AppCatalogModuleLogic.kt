/*
 * Answers "appinfo" requests with the app catalog as JSON bytes. It requires an HUType query
 * parameter and records it as the connected type. It then rewrites the icon paths and serialises
 * the app info, with the environment taken from the configuration or from the server host.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import android.net.Uri
import androidx.annotation.VisibleForTesting
import app.core.CAppImpl
import app.core.FileStorage
import app.core.StoreImpl
import app.json.toUJMLJson
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CustomVelnoLiaService
import app.http.api.requests.ApiClient
import org.json.JSONException

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
class AppCatalogModuleLogic(val requestUri: Uri): GetPutModule.GetPutModuleLogic {

    @Throws(GetModule.GetModuleLogic.GetModuleException::class, JSONException::class)
    private fun handleAppinfoParams(cappImpl: CAppImpl, uri: Uri): ByteArray {
        val cAppConfiguration = cappImpl.cAppConfiguration
        // A missing HUType parameter fails the request with status 400.
        val huTypeParam = FileStorage.getOemQueryParameter(uri, "HUType", cAppConfiguration)
        if (huTypeParam == null) {
            throw GetModule.GetModuleLogic.GetModuleException(400, "Invalid parameters: 'HUType' does not exist")
        }
        val endpoint = if (cAppConfiguration.ccauth) {
            ""
        }
        else{
            ApiClient.serverHost()
        }

        // The HUType is set on the synchronizer if one exists; otherwise it is written straight to
        // the store.
        CustomVelnoLiaService.synchronizer
            ?.apply {
                setConnectedHutype(huTypeParam)
            }
            ?: run {
                (cappImpl.store as StoreImpl).setConnectedHuType(huTypeParam)
            }

        val appInfo = cappImpl.store.appInfo
        appInfo.apps.forEach {
            val regex = Regex("^.*(/appicon/.*)$")
            it.app.icon.selected = it.app.icon.selected.replace(regex, "@STA/catalog$1")
            it.app.icon.normal = it.app.icon.normal.replace(regex, "@STA/catalog$1")
            it.app.icon.toneDown = it.app.icon.toneDown.replace(regex, "@STA/catalog$1")
        }
        return if (cAppConfiguration.ccauth) {
            appInfo.toUJMLJson(cAppConfiguration.endpoint.env, true, huTypeParam).toString().toByteArray()
        }
        else {
            // The first match wins. A host containing "-cts" gives "cts", and a host matching none
            // of the three markers gives "prd".
            val env0 =
                when {
                    endpoint.contains("-dev")
                    -> "dev"
                    endpoint.contains("-cts")
                    -> "cts"
                    endpoint.contains("-stg")
                    -> "stg"
                    else -> "prd"
                }
            // isGooglePlay is false only when the host contains "standby".
            val isGooglePlay = !endpoint.contains("standby")

            // The logged JSON is built with an empty HUType, separately from the bytes that are
            // returned.
            AppLogger.d("AppCatalogModule", "handleAppinfoParam() : " + appInfo.toUJMLJson(env0, isGooglePlay, "") )
            appInfo.toUJMLJson(env0, isGooglePlay, huTypeParam).toString().toByteArray()
        }
    }

    @Throws(GetModule.GetModuleLogic.GetModuleException::class, JSONException::class)
    override fun processGet(cappimpl: CAppImpl): ByteArray? {
        // A path such as "/catalog/appinfo" splits into "", "catalog" and "appinfo", so index 2 is
        // "appinfo". A null path gives null, and a path with fewer than three segments makes
        // get(2) throw IndexOutOfBoundsException.
        return when (requestUri.path?.split("/")?.get(2)) {
            "appinfo" -> handleAppinfoParams(cappimpl, requestUri)
            else -> null
        }
    }

    @Throws(GetModule.GetModuleLogic.GetModuleException::class, JSONException::class)
    override fun processPut(cappimpl: CAppImpl): ByteArray? {
        // PUT resolves the path the same way as GET and returns the same catalog.
        return when (requestUri.path?.split("/")?.get(2)) {
            "appinfo" -> handleAppinfoParams(cappimpl, requestUri)
            else -> null
        }
    }
}
