/*
 * Holds a start time and request number, then on invoke asks the view model for real-time
 * multi-day charge info.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

class FetchRealTimeMultiDayAction(private val viewModel: ChargeScheduleViewModel,
  private val startTime: Long, private val appRequestNo: String) {
  suspend operator fun invoke() {
    viewModel.fetchRealTimeChargeInfoForMultiDaySchedule(startTime, appRequestNo)
  }
}
