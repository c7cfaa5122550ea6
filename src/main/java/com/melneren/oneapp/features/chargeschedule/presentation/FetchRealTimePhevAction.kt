/*
 * Stores a start time and request number and, when invoked, triggers the view model's real-time
 * PHEV charge info fetch.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

class FetchRealTimePhevAction(private val viewModel: ChargeScheduleViewModel,
  private val startTime: Long, private val appRequestNo: String) {
  suspend operator fun invoke() {
    viewModel.fetchRealTimeChargeInfoForPHEV(startTime, appRequestNo)
  }
}
