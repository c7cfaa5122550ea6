/*
 * Writes each emitted count into the view model's multi-day visit counter, replacing the previous
 * value.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class VisitCountCollector(
    private val viewModel: ChargeScheduleViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        viewModel.multiDayVisitCounter.value = value
    }
}
