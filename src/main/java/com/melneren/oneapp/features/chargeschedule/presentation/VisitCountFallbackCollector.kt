/*
 * Writes each emitted count into the view model's PHEV visit counter, replacing the previous
 * value.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class VisitCountFallbackCollector(
    private val viewModel: ChargeScheduleViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        viewModel.phevVisitCounter.value = value
    }
}
