/*
 * Handles each multi-day schedule API result. A success event is mapped through the use case with
 * the eco flag and last-updated dates. Any other result starts a new status fetch from the API
 * using the stored timestamp, VIN, vehicle info and dates.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import com.melneren.oneapp.model.vehicle.VehicleInfo
import apiresult.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class MultiDayScheduleCollector(
    private val viewModel: ChargeScheduleViewModel,
    private val ecoNotifyEnabled: Boolean,
    private val lastUpdatedDates: List<String>,
    private val vehicleInfo: VehicleInfo,
    private val lastUpdated: Long,
    private val vin: String
) : FlowCollector<ApiResult> {

    override suspend fun emit(value: ApiResult) {
        val result = value
        if (result is ApiResult.SuccessEvent) {
            val scheduleModel =
                viewModel.chargeScheduleUseCase.toMultiDaySchedule(
                    ecoNotifyEnabled,
                    result.value,
                    lastUpdatedDates
                )
            // A null mapping result is dropped and nothing is applied; otherwise the schedule is
            // applied under the vehicle's brand.
            scheduleModel?.let { viewModel.applyMultiDaySchedule(vehicleInfo.brand, it) }
        } else {
            viewModel.fetchMultiDayScheduleStatusFromAPI(
                lastUpdated,
                vin,
                vehicleInfo,
                lastUpdatedDates
            )
        }
    }
}
