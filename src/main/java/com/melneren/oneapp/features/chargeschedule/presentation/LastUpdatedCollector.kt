/*
 * Turns each last-updated value into a real-time charge info request. The flag fixed at
 * construction chooses the multi-day fetch or the PHEV fetch.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class LastUpdatedCollector(
    private val isMultiDay: Boolean,
    private val viewModel: ChargeScheduleViewModel
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val res = value
        if (isMultiDay) {
            // Both branches read the current epoch millis at each emission, and a null value is
            // passed on through orEmpty.
            viewModel.fetchRealTimeChargeInfoForMultiDaySchedule(System.currentTimeMillis(), res.orEmpty())
        } else {
            viewModel.fetchRealTimeChargeInfoForPHEV(System.currentTimeMillis(), res.orEmpty())
        }
    }
}
