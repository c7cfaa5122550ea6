/*
 * Collects PHEV schedule models from a flow, storing each model's response in the shared data
 * source before dispatching the model, with the vehicle's brand, to the view model.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import com.melneren.oneapp.features.chargeschedule.domain.model.PHEVScheduleModel
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.FlowCollector

class EVVehicleInfoCollector(private val viewModel: ChargeScheduleViewModel,
  private val vehicleInfo: VehicleInfo) : FlowCollector<PHEVScheduleModel?> {
  override suspend fun emit(value: PHEVScheduleModel?) {
    // A null model stores a null response.
    viewModel.sharedDataSource.updateResponse(value?.response)
    viewModel.dispatchPhevSchedule(vehicleInfo.brand, value)
  }
}
