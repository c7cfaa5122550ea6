/*
 * Callback for multi-day schedule status results that stores the model's response in the shared
 * data source, then lets the view model dispatch the model for the vehicle's brand, whatever the
 * model subtype.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import com.melneren.oneapp.features.chargeschedule.domain.model.MultiDayScheduleModel
import com.melneren.oneapp.model.vehicle.VehicleInfo

class MultiDayScheduleStatusCallback(private val viewModel: ChargeScheduleViewModel,
  private val vehicleInfo: VehicleInfo) :
  (MultiDayScheduleModel) -> Unit {
  override fun invoke(multiDayScheduleUIModel: MultiDayScheduleModel) {
    viewModel.sharedDataSource.updateResponse(multiDayScheduleUIModel.response)
    viewModel.dispatchMultiDaySchedule(vehicleInfo.brand, multiDayScheduleUIModel)

  }
}
