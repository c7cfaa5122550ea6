package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import androidx.annotation.VisibleForTesting
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.StoreHelper
import com.belbetra.capp.sdk.api.model.ExtendApp
import app.core.CAppImpl
import app.sdk.logging.AppLogger
import org.json.JSONException
import org.json.JSONObject

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal class InstalledAppsModuleLogic : GetModule.GetModuleLogic {
    private val logTag: String = javaClass.simpleName

    /**
     * This method returns the installed apps by [platform][ExtendApp.getApp] id
     * to [boolean][ExtendApp.isInstalled].
     * <pre>
     * {"results":{"com.foo":true,"com.bar":false},"cappVersion":"10"}
     * </pre>
     * @return the bytes to be sent in the response (compact JSON of the map from platform id to boolean installed status).
     */
    override fun processGet(cappimpl: CAppImpl): ByteArray? {
        val cAppConfiguration = cappimpl.cAppConfiguration
        val version = cappimpl.cAppVersionName
        // A missing store or missing user app list is reported as 500 Internal Server Error.
        val userApps = cappimpl.store?.userApps
            ?: throw GetModule.GetModuleLogic.GetModuleException(500, "Internal Server Error")
        // The store was found non-null just above.
        val appInfo = cappimpl.store!!.appInfo
        val allOrderedApps = StoreHelper(appInfo, userApps).getAllOrderedApps()
        val data = generateResponse(allOrderedApps, version, cAppConfiguration)
        val dataString = data.toString()
        AppLogger.d(logTag, "processGet() : $dataString")
        // toString gives compact JSON, for example
        // {"results":{"com.foo":true},"cappVersion":"10"}.
        return dataString.toByteArray()
    }

    companion object {

        @Throws(JSONException::class)
        internal fun generateResponse(
            src: List<ExtendApp>, version: String, cAppConfiguration: CAppConfiguration
        ): JSONObject {
            val ccauth = cAppConfiguration.ccauth
            val showTestApp = cAppConfiguration.isShowTestApp
            val data = JSONObject()
            val results = JSONObject()
            // Both branches apply the same ccauth rule. They differ only in whether test
            // applications are kept.
            if (showTestApp) {
                // Includes test apps
                src.forEach {
                    // With ccauth off, every app is listed with its installed flag. With ccauth
                    // on, only installed apps whose type is not "UJBC" are listed, so every value
                    // is true.
                    if (!ccauth ||
                        // When CCAuth flag is ON, 'UJBC' type and apps not installed should be excluded
                        (it.app.type != "UJBC" && it.isInstalled)
                    ) {
                        // Apps sharing an id overwrite earlier entries, and the last one in
                        // allOrderedApps wins.
                        results.put(it.id, it.isInstalled)
                    }
                }
            } else {
                // Remove test apps
                src.filter { !it.app.isTestApplication }.forEach {
                    if (!ccauth ||
                        // When CCAuth flag is ON, 'UJBC' type and apps not installed should be excluded
                        (it.app.type != "UJBC" && it.isInstalled)
                    ) {
                        results.put(it.id, it.isInstalled)
                    }
                }
            }
            data.put("results", results)
            data.put("cappVersion", version)
            return data
        }

    }
}
