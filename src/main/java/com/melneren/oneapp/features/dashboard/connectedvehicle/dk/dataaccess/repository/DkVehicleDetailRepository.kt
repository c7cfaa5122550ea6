/*
 * Fetches a vehicle's detail record by VIN through the CY17Plus coroutine service API. The call
 * runs inside the inherited makeApiCall, so callers get a Resource of VehicleDetailResponse rather
 * than the raw API result.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.dataaccess.repository

import com.melneren.oneapp.model.vehicle.VehicleDetailResponse
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.cy17plus.CY17PlusCoroutineServiceApi
import app.res.dispatchers.DispatcherProvider
import retrofit2.Retrofit

/**
 * Only the io dispatcher from the provider reaches BaseRepository. Retrofit and the error parser
 * pass straight through and are not kept as fields here.
 */
class DkVehicleDetailRepository(
    retrofit: Retrofit,
    errorMessageParser: ErrorMessageParser,
    dispatcherProvider: DispatcherProvider,
    private val cY17PlusCoroutineServiceApi: CY17PlusCoroutineServiceApi
) : BaseRepository(retrofit, errorMessageParser, dispatcherProvider.io) {

    suspend fun getVehicleDetail(vehicleVIN: String): Resource<VehicleDetailResponse> = makeApiCall {
        cY17PlusCoroutineServiceApi.getVehicleDetail(vehicleVIN)
    }
}
