/*
 * Declares the single suspend call that fetches a vehicle's location by brand and VIN; the result
 * may be null.
 */
package com.melneren.oneapp.flex.repository.oneapp

import com.melneren.oneapp.flex.repository.entity.FXCommonResponse
import com.melneren.oneapp.flex.repository.entity.oneapp.response.VehicleLocationResponse

interface OneAppRepo {
    suspend fun sendGetVehicleLocationRequest(
        brand: String,
        vin: String
    ): FXCommonResponse<VehicleLocationResponse>?
}
