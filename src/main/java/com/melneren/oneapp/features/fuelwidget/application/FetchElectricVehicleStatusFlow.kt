/*
 * Fetches electric status for one vehicle and emits one ApiResult: UnavailableEvent when the
 * vehicle cannot report it, otherwise SuccessEvent or ErrorEvent built from the repository
 * response.
 */
package com.melneren.oneapp.features.fuelwidget.application

import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import kotlinx.coroutines.flow.FlowCollector
import apiresult.ApiResult

internal class FetchElectricVehicleStatusFlow(private val vehicleInfo: VehicleInfo, private val logic: FuelWidgetLogic) {
    suspend fun collect(collector: FlowCollector<ApiResult>) {
        // If any of these checks fails, the network call is skipped entirely.
        if (!vehicleInfo.isFeatureEnabled(Feature.TELEMETRY) || !vehicleInfo.isConnectedVehicle || vehicleInfo.fuelType == null) {
            collector.emit(ApiResult.UnavailableEvent)
            return
        }
        val resource = logic.repository.fetchEVVehicleInfo(
            vin = vehicleInfo.vin,
            generation = vehicleInfo.generation,
            brand = vehicleInfo.brand
        )
        // Every non-Success Resource becomes an ErrorEvent; code is null when the resource carries
        // no error object.
        when (resource) {
            is Resource.Success -> collector.emit(ApiResult.SuccessEvent(resource.data))
            else -> collector.emit(
                ApiResult.ErrorEvent(
                    code = resource.error?.code,
                    message = resource.message
                )
            )
        }
    }
}
