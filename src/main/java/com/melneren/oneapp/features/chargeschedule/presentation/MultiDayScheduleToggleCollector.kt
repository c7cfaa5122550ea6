package com.melneren.oneapp.features.chargeschedule.presentation

import kotlinx.coroutines.flow.FlowCollector
import result.StatusResult

class MultiDayScheduleToggleCollector(private val viewModel: ChargeScheduleViewModel) :
  FlowCollector<StatusResult<String>> {
  override suspend fun emit(value: StatusResult<String>) {
    value.data?.let {
      // The cached response is cleared before the rebuild, so the new multi-day schedule starts
      // from an empty source.
      viewModel.sharedDataSource.clear()
      viewModel.dispatchInitMultiDaySchedule(
        System.currentTimeMillis(),
        it,
        viewModel.chargeManagementFlow,
        viewModel.ecoScheduleDetails,
      )
    } ?: run {
      viewModel.setErrorMessage(value.error)
    }
  }
}
