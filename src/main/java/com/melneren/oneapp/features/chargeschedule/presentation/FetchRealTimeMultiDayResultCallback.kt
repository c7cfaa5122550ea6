/*
 * Handles a real-time multi-day result by updating the shared response and the view model's state
 * status. A list model also stores its eco-schedule object and yields a MultiDayLoaded status; an
 * empty model yields an error state carrying its message. Any other model subtype leaves
 * everything unchanged.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import com.melneren.oneapp.features.chargeschedule.application.ChargeScheduleStatus
import com.melneren.oneapp.features.chargeschedule.domain.model.MultiDayScheduleModel
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.update

class FetchRealTimeMultiDayResultCallback(private val viewModel: ChargeScheduleViewModel,
  private val vehicle: VehicleInfo) :
  (MultiDayScheduleModel) -> Unit {
  override fun invoke(multidayScheduleUIModel: MultiDayScheduleModel) {
    if (multidayScheduleUIModel is MultiDayScheduleModel.ListMultiDayScheduleModel) {
      viewModel.sharedDataSource.updateResponse(multidayScheduleUIModel.response)
      viewModel.setEcoScheduleInfo(multidayScheduleUIModel.ecoScheduleObj)
      // update applies the copy to the latest state value, so other state fields are kept as they
      // are.
      viewModel.mutableState.update {
        it.copy(status = ChargeScheduleStatus.MultiDayLoaded(vehicle.brand,
          multidayScheduleUIModel))
      }
    } else if (multidayScheduleUIModel is MultiDayScheduleModel.EmptyMultiDaySchedule) {
      viewModel.sharedDataSource.updateResponse(multidayScheduleUIModel.response)
      viewModel.mutableState.update {
        // This path passes true as the second ErrorState argument, while the PHEV error path
        // passes false.
        it.copy(status = ChargeScheduleStatus.ErrorState(vehicle.brand, true,
          multidayScheduleUIModel.message))
      }
    }
  }
}
