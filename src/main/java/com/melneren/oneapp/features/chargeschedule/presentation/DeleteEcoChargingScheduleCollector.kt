/*
 * Collects delete-schedule status results and passes any non-null data string to the view model's
 * refreshUI.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import kotlinx.coroutines.flow.FlowCollector
import scheduleresult.StatusResult

class DeleteEcoChargingScheduleCollector(private val viewModel: ChargeScheduleViewModel) :
  FlowCollector<StatusResult<String>> {
  override suspend fun emit(value: StatusResult<String>) {
    // Null data is dropped without setting any error message.
    value.data?.let { viewModel.refreshUI(it) }
  }
}
