/*
 * Serves GET and PUT requests for the user app list, choosing the action from the second path
 * segment, "userapplist" or "resetdefault". Each action first requires an HUType query parameter
 * and records it as the connected head unit type, through the shared synchronizer when one exists
 * and otherwise on the store. GET sets each stored user app's show flag against the server app
 * info and returns the list as JSON, PUT validates and saves a new list, and resetdefault returns
 * the stored list.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.belbetra.capp.sdk.api.model.ExtendApp
import com.belbetra.capp.sdk.api.model.HeadUnit
import com.belbetra.capp.sdk.api.xevo.UserApp
import app.core.CAppImpl
import app.core.FileStorage
import app.core.StoreImpl
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CustomVelnoLiaService
import com.belbetra.capp.sdk.impl.velnolia.modules.impl.GetModule.GetModuleLogic.GetModuleException
import com.belbetra.capp.sdk.impl.velnolia.modules.impl.GetPutModule.GetPutModuleLogic
import com.belbetra.capp.sdk.impl.velnolia.modules.impl.GetPutModule.GetPutModuleLogic.GetPutModuleException
import app.json.AppListParser
import java.net.HttpURLConnection
import org.json.JSONArray
import org.json.JSONObject

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
class UserAppsModuleLogic(private val requestUri: Uri,
                          private val wholeBody : String?) : GetPutModuleLogic  {
    override fun processGet(cappimpl: CAppImpl): ByteArray? {
        var ret : ByteArray? = null
        // For a path such as "/a/userapplist", split gives ["", "a", "userapplist"], so index 2 is
        // the second segment.
        if (requestUri.path?.split("/")?.get(2) == "userapplist") {

            // A missing HUType ends the request with a 400; an empty value passes and later turns
            // off head unit filtering.
            val headUnit = FileStorage.getOemQueryParameter(requestUri, "HUType", cappimpl.cAppConfiguration) ?: throw GetModuleException(
                HttpURLConnection.HTTP_BAD_REQUEST,
                "Invalid parameters: 'HUType' does not exist")
            val dataSync = CustomVelnoLiaService.synchronizer
            if(dataSync != null){
                dataSync.setConnectedHutype(headUnit)
            } else {
                (cappimpl.store as StoreImpl).setConnectedHuType(headUnit)
            }

            val appInfo = cappimpl.store?.appInfo?.apps
            val userApps = (cappimpl.store as StoreImpl).userApps
            // An empty HUType yields null here, which shows every user app that has a match in the
            // app info, whatever its head units.
            val headUnitType = if (headUnit.isNotEmpty()) HeadUnit(headUnit) else null
            // Example: with HUType "X", a user app is shown only if its matching server app lists
            // HeadUnit("X"). It is hidden if that app lists no head units or has no match at all.
            userApps.forEach {
                // If the userApp is in the appInfo, set the show flag to headUnit Match
                appInfo?.find { app ->
                    app.id == it.id
                }?.let { app ->
                    it.setShow(headUnitType == null || app.app?.headunits?.contains(headUnitType) == true)
                }?: run {
                    // The userApp does not exist in the appInfo so make it hidden.
                    it.setShow(false)
                }
            }

            val userApps2 = mutableListOf<JSONObject>()
            for (i in userApps.indices) {
                val userApp = userApps[i]
                userApps2.add(userApp.toJson())
            }

            // Response shape is {"apps": [...]}, with one object per user app in stored order.
            val obj = JSONObject()
            val array = JSONArray(userApps2)
            obj.put("apps", array)
            ret = obj.toString().toByteArray()

        }
        // This check is separate from the one above, but both test the same segment, so at most
        // one runs; any other segment returns null.
        if (requestUri.path?.split("/")?.get(2) == "resetdefault") {
            ret = handleResetdefaultParams(cappimpl, requestUri)
        }
        return ret
    }


    override fun processPut(cappimpl: CAppImpl): ByteArray? {
        var ret : ByteArray? = null

        val path = requestUri.path
        if (path?.split("/")?.get(2) == "userapplist") {

            val headUnit = FileStorage.getOemQueryParameter(requestUri, "HUType", cappimpl.cAppConfiguration) ?: throw GetModuleException(
                HttpURLConnection.HTTP_BAD_REQUEST,
                "Invalid parameters: 'HUType' does not exist")
            val dataSync = CustomVelnoLiaService.synchronizer
            if(dataSync != null){
                dataSync.setConnectedHutype(headUnit)
            } else {
                (cappimpl.store as StoreImpl).setConnectedHuType(headUnit)
            }

            try {
                // A null body fails the !! and, like any parse failure, becomes a 400 through the
                // catch below.
                val json = JSONObject(wholeBody!!)
                val newUserApps = AppListParser.fromJson(json).apps

                // True when every submitted id appears among the server app ids; an empty list
                // passes.
                fun userAppAsServerApp(userApps: List<UserApp>, serverApps: List<ExtendApp>): Boolean {
                    val serverIdList = serverApps.map { it.id }
                    val userAppIdList = userApps.map { it.id }
                    return serverIdList.containsAll(userAppIdList)
                }

                // A rejected list is never saved.
                if (!userAppAsServerApp(newUserApps, cappimpl.store.appInfo.apps)) {
                    throw GetPutModuleException(HttpURLConnection.HTTP_BAD_REQUEST, "Invalid data")
                }

                val storeImpl = cappimpl.store as StoreImpl
                storeImpl.saveApps(newUserApps)
                // The response is read back from the store after saving rather than echoing the
                // request body.
                ret = AppListParser(storeImpl.userApps).toJson().toString().toByteArray()
            } catch (e: Exception) {
                // Every exception in the block, including the validation one above, surfaces as a
                // 400 "Invalid data" with the original as cause.
                throw GetPutModuleException(HttpURLConnection.HTTP_BAD_REQUEST, "Invalid data", e)
            }
        }
        if (path?.split("/")?.get(2) == "resetdefault") {
            ret = handleResetdefaultParams(cappimpl, requestUri)
        }
        return ret
    }

    /**
     * Records the HU type like the other actions, then returns the stored user apps as JSON, or
     * null when the store is not a StoreImpl.
     */
    private fun handleResetdefaultParams(cappimpl: CAppImpl, uri: Uri) : ByteArray? {
        var ret : ByteArray? = null
        val headUnit = FileStorage.getOemQueryParameter(uri, "HUType",
                cappimpl.cAppConfiguration)
                ?: throw GetModuleException(HttpURLConnection.HTTP_BAD_REQUEST,
                        "Invalid parameters: 'HUType' does not exist")
        val dataSync = CustomVelnoLiaService.synchronizer
        if(dataSync != null){
            dataSync.setConnectedHutype(headUnit)
        } else {
            (cappimpl.store as StoreImpl).setConnectedHuType(headUnit)
        }

        // The current user app info as JSON.
        (cappimpl.store as? StoreImpl)?.let { storeImpl ->
            ret = AppListParser(storeImpl.userApps).toJson().toString().toByteArray()
        }
        return ret
    }
}
