/*
 * Collects multi-day toggle results. On data, it clears the cached API result and restarts
 * multi-day schedule initialisation with the current time; otherwise it shows the error.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import kotlinx.coroutines.flow.FlowCollector
import scheduleresult.StatusResult

class MultiDayScheduleToggleCollector(private val viewModel: ChargeScheduleViewModel) :
  FlowCollector<StatusResult<String>> {
  override suspend fun emit(value: StatusResult<String>) {
    value.data?.let {
      viewModel.sharedDataSource.clearApiResult()
      // The returned data string is passed along with the view model's current flow flag and eco
      // details.
      viewModel.initMultiDaySchedule(
        System.currentTimeMillis(),
        it,
        viewModel.isChargeManagementFlow,
        viewModel.ecoScheduleDetails,
      )
    } ?: run {
      viewModel.setErrorMessage(value.error)
    }
  }
}
