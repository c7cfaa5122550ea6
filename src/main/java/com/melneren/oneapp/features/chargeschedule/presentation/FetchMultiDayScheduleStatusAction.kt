/*
 * Captures the arguments for a multi-day schedule status request, so invoking this object later
 * runs the view model's API fetch with them.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import com.melneren.oneapp.model.vehicle.VehicleInfo

class FetchMultiDayScheduleStatusAction(private val viewModel: ChargeScheduleViewModel,
  private val startTime: Long,
  private val appRequestNo: String,
  private val vehicleInfo: VehicleInfo,
  private val ecoStartAndEndTime: List<String>) {
  suspend operator fun invoke() {
    viewModel.fetchMultiDayScheduleStatusFromAPI(startTime, appRequestNo, vehicleInfo, ecoStartAndEndTime)
  }
}
