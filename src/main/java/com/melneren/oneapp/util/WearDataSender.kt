/*
 * Sends JSON messages to a paired wearable through the Wearable Data Layer and remembers, per VIN,
 * whether a remote action was last marked as in progress. setRemoteAction records the type for a
 * VIN and sends it as a WearResponse. isRemoteActionSelected reads that record for the currently
 * selected vehicle.
 */
package com.melneren.oneapp.util

import app.sdk.logging.AppLogger
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import com.google.gson.Gson
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.ToyotaApplication
import java.util.HashMap
import elbenex.commonlib.wear.WearAPIType
import elbenex.commonlib.wear.WearConstants
import elbenex.commonlib.wear.WearResponse

object WearDataSender {
    private val typesByVin = HashMap<String, WearAPIType>()

    private fun sendResponse(type: WearAPIType, vin: String) {
        val gson = Gson()
        val wearResponse = WearResponse(type, vin)
        sendDataItem(
            WearConstants.BUS_OUTBOUND_PATH,
            WearConstants.BUS_OUTBOUND_DATA_KEY,
            gson.toJson(wearResponse)
        )
    }

    fun isRemoteActionSelected(): Boolean {
        val vin = ApplicationData.getInstance().selectedVehicle ?: return false
        return typesByVin[vin.vin] === WearAPIType.SENDING_REMOTE_ACTION
    }

    fun sendDataItem(destinationPath: String, key: String, data: String) {
        val putDataMapRequest =
            PutDataMapRequest.create(destinationPath + System.currentTimeMillis())
        val dataMap = putDataMapRequest.dataMap
        dataMap.putString(key, data)
        val request = putDataMapRequest.asPutDataRequest()
        request.setUrgent()
        Wearable.getDataClient(ToyotaApplication.getAppContext()).putDataItem(request)
            .addOnCompleteListener { task -> AppLogger.info("WearUtil", String.format("isSuccessful=%s sendToWear data: %s", task.isSuccessful,data)) }
    }

    fun setRemoteAction(remoteAction: Boolean, vin: String) {
        val vehicle = ApplicationData.getInstance().selectedVehicle
        // The selected vehicle only gates the update; the map key and the response use the vin
        // argument, which may differ from it.
        if (vehicle != null && vehicle.vin != null) {
            val apiType = if (remoteAction) WearAPIType.SENDING_REMOTE_ACTION else WearAPIType.NO_ACTION
            typesByVin[vin] = apiType
            sendResponse(apiType, vin)
        }
    }
}
