/*
 * Handles each PHEV schedule API result. Success events are mapped with the eco flag and applied
 * under the vehicle brand. Any other result falls back to fetching EV vehicle info from the API.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import com.melneren.oneapp.model.vehicle.VehicleInfo
import apiresult.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class PHEVScheduleCollector(
    private val viewModel: ChargeScheduleViewModel,
    private val ecoNotifyEnabled: Boolean,
    private val vehicleInfo: VehicleInfo
) : FlowCollector<ApiResult> {

    override suspend fun emit(value: ApiResult) {
        val result = value
        if (result is ApiResult.SuccessEvent) {
            val scheduleModel =
                viewModel.chargeScheduleUseCase.mapPHEVScheduleModel(
                    ecoNotifyEnabled,
                    result.value
                )
            // When mapping yields null, nothing is applied and no fallback fetch is made either.
            scheduleModel?.let { viewModel.applyPhevSchedule(vehicleInfo.brand, it) }
        } else {
            viewModel.fetchEVVehicleInfoFromAPI(vehicleInfo)
        }
    }
}
