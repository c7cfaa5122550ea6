/*
 * Fetches Flex account info, reservations and preferences, and on each call picks between
 * FlexApi's demo and live endpoints from preferenceModel.isDemo. Live responses pass through
 * convertCommonResponse before they reach the caller, while demo responses go through as the
 * client returns them. Each request is started by the inherited executeSubscriber with a callback
 * from callbackProvider, but only when the client has given back a non-null observable.
 */
package com.melneren.oneapp.network.api.manager

import com.google.gson.Gson
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.flex.repository.entity.flex.FXStatusResponse
import com.melneren.oneapp.model.flex.FlexCommonResponse
import com.melneren.oneapp.model.flex.account.FlexAccountInfoResponse
import com.melneren.oneapp.model.flex.preferences.FlexPreferencesResponse
import com.melneren.oneapp.flex.repository.entity.flex.reservation.ReservationsResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.api.flexapi.FlexApi
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CallbackProvider

import io.reactivex.Observable
import org.json.JSONObject

class FlexAPIManager(
        private val flexApiClient: FlexApi,
        private val preferenceModel: IDsPreferenceModel,
        private val applicationData: ApplicationData,
        private val callbackProvider: CallbackProvider
) : ServiceAPIManager() {

    fun sendGetFlexAccountInfo(callback: BaseCallback<FlexAccountInfoResponse>) {
        // Nullable because the live client call may return null; in that case the let below skips
        // subscribing and the callback is never invoked.
        val request: Observable<FlexAccountInfoResponse>? = if (preferenceModel.isDemo) {
            flexApiClient.sendGetDemoFlexAccountInfo()
        } else {
            flexApiClient.sendGetFlexAccountInfo()
                    ?.map {
                        convertCommonResponse(it).response
                    }
        }

        request?.let {
            executeSubscriber(it, callbackProvider.create(callback))
        }
    }

    fun sendGetAllReservations(callback: BaseCallback<ReservationsResponse>) {
        val request: Observable<ReservationsResponse>? = if (preferenceModel.isDemo) {
            flexApiClient.sendGetDemoAllReservations()
        } else {
            flexApiClient.sendGetAllReservations()
                    ?.map {
                        convertCommonResponse(it).response
                    }
        }

        request?.let {
            executeSubscriber(it, callbackProvider.create(callback))
        }
    }

    fun sendGetPreferences(callback: BaseCallback<FlexPreferencesResponse>) {
        val request: Observable<FlexPreferencesResponse>? = if (preferenceModel.isDemo) {
            flexApiClient.sendGetDemoAllPreferences()
        } else {
            // Joins every vehicle's vin with commas, so vins A1 and B2 give "A1,B2"; a null
            // vehicleList leaves vinList null, and it is sent that way.
            val vinList = applicationData.vehicleList?.joinToString(",") {
                it.vin
            }

            // Region and brand come from the selected vehicle, while the vins cover the whole
            // vehicle list.
            flexApiClient.sendGetPreferences(
                    applicationData.selectedVehicle.region,
                    applicationData.selectedVehicle.brand,
                    vinList
            )?.map {
                convertCommonResponse(it).response
            }
        }

        request?.let {
            executeSubscriber(it, callbackProvider.create(callback))
        }
    }

    /**
     * Util to convert the data to a common structure response
     */
    private fun <T : FXStatusResponse> convertCommonResponse(response: T?): FlexCommonResponse<T> {

        // Takes the description of the first status message; a null response, status or message
        // list, or an empty list, yields a null message.
        val errorMessage = response?.status?.messages?.getOrNull(0)?.description
        return FlexCommonResponse(response, errorMessage)
    }

    private inline fun <reified T> convertResponse(status: String?, code: Int?, payload: String?): T {
        val json = JSONObject()
                .put("status", status)
                .put("code", code)

        if (payload != null) {
            json.put("payload", JSONObject(payload))
        }
        val gson = Gson()
        return gson.fromJson(json.toString(), T::class.java)
    }

}
