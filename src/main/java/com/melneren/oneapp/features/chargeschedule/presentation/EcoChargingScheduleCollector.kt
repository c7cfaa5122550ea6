/*
 * Collects eco-schedule status results, refreshing the UI with the data string when present and
 * otherwise passing the result's error to the view model.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import kotlinx.coroutines.flow.FlowCollector
import scheduleresult.StatusResult

class EcoChargingScheduleCollector(private val viewModel: ChargeScheduleViewModel) :
  FlowCollector<StatusResult<String>> {
  override suspend fun emit(value: StatusResult<String>) {
    value.data?.let { viewModel.refreshUI(it) } ?: run { viewModel.setErrorMessage(value.error) }
  }
}
