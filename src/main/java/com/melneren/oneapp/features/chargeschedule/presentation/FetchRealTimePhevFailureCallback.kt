/*
 * Failure callback for the real-time PHEV fetch that clears the loading flag first, then shows the
 * PHEV real-time error string.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import kotlinx.coroutines.flow.update
import resources.AppStrings

class FetchRealTimePhevFailureCallback(private val viewModel: ChargeScheduleViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.mutableState.update {
      it.copy(isLoading = false)
    }
    viewModel.setErrorMessageRes(AppStrings.phev_realtime_api_error)
  }
}
