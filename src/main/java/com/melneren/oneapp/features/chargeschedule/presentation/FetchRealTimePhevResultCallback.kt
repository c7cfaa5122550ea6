/*
 * Applies a real-time PHEV result to the view model. A success model updates the shared response,
 * hides the spinner and sets a PHEVScheduleState status. An error model hides the spinner, sets an
 * error state only outside the charge-management flow, and reports its error message resource in
 * both cases.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import com.melneren.oneapp.features.chargeschedule.application.ChargeScheduleStatus
import com.melneren.oneapp.features.chargeschedule.domain.model.PHEVScheduleModel
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.update

class FetchRealTimePhevResultCallback(private val viewModel: ChargeScheduleViewModel,
  private val vehicle: VehicleInfo) :
  (PHEVScheduleModel) -> Unit {
  override fun invoke(phevScheduleUIModel: PHEVScheduleModel) {
    if (phevScheduleUIModel is PHEVScheduleModel.PHEVScheduleSuccessModel) {
      // The stored response is refreshed only on success; the error branch leaves it as it was.
      viewModel.sharedDataSource.updateResponse(phevScheduleUIModel.response)
      viewModel.mutableState.update {
        it.copy(showSpinner = false,
          status = ChargeScheduleStatus.PHEVScheduleState(phevScheduleUIModel))
      }
    } else if (phevScheduleUIModel is PHEVScheduleModel.PHEVScheduleErrorModel) {
      // In the charge-management flow only the spinner is hidden; otherwise an error state is shown
      if (viewModel.chargeManagementFlow) {
        viewModel.mutableState.update {
          it.copy(showSpinner = false)
        }
      } else {
        viewModel.mutableState.update {
          it.copy(showSpinner = false,
            status = ChargeScheduleStatus.ErrorState(vehicle.brand,
            false,
            phevScheduleUIModel.errorMessageRes))
        }
      }

      // Runs after both error sub-branches, so the message is shown even when the status is left
      // untouched.
      viewModel.setErrorMessageRes(phevScheduleUIModel.errorMessageRes)
    }
  }

}
