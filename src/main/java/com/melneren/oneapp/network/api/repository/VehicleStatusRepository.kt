/*
 * Fetches and refreshes a vehicle's status through a coroutine service API. Each method picks
 * between two overloads of the API call depending on the IsCy17 flag, and wraps the call in the
 * inherited makeApiCall, which returns a Resource. The base repository gets the dispatcher
 * provider's io dispatcher. A refresh request combines stored preference values with the vehicle's
 * VIN.
 */
package com.melneren.oneapp.network.api.repository

import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.app.IsCy17
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.remote.RefreshStatusRequest
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.cy17plus.CY17PlusCoroutineServiceApi
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatusResponseModel
import retrofit2.Retrofit

class VehicleStatusRepository(
    retrofit: Retrofit,
    errorMessageParser: ErrorMessageParser,
    dispatcherProvider: DispatcherProvider,
    private val isCy17: IsCy17,
    private val preferenceModel: IDsPreferenceModel,
    private val cY17PlusCoroutineServiceApi: CY17PlusCoroutineServiceApi,
) : BaseRepository(retrofit, errorMessageParser, dispatcherProvider.io) {

    /**
     * The flag is read again on every call, so each request follows its current value.
     */
    suspend fun sendGetVehicleStatusRequest(
        vin: String,
        brand: String,
    ): Resource<VehicleStatusResponseModel?> {
        // CY17 vehicles are queried with the brand in addition to the VIN
        return if (isCy17.get())
            makeApiCall {
                cY17PlusCoroutineServiceApi.getVehicleStatus(
                    brand,
                    vin,
                )
            } else
            makeApiCall {
                // On this path only the VIN is sent, and the brand argument goes unused.
                cY17PlusCoroutineServiceApi.getVehicleStatus(
                    vin,
                )
            }
    }

    suspend fun sendRefreshVehicleStatusRequest(
        info: VehicleInfo,
        ): Resource<out BaseResponse?> {
        // The device token and guid are read from preferences each time a refresh is sent.
        val deviceToken = preferenceModel.deviceToken
        val guid = preferenceModel.guid
        val vin = info.vin

        // The platform value is fixed as "Android".
        val request = RefreshStatusRequest(deviceToken, "Android", guid, vin)
        return if (isCy17.get())
            // The VIN travels twice: inside the request body and as a separate argument.
            makeApiCall{ cY17PlusCoroutineServiceApi.sendRefreshStatus(info.brand,request,info.vin) } else
            makeApiCall { cY17PlusCoroutineServiceApi.sendRefreshStatus(request,info.vin) }
    }
}
