/*
 * Emits the PHEV schedule visit count, read from the preferences model, once into the receiving
 * collector.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.emitPhevVisitCount(
    viewModel: ChargeScheduleViewModel
) {
    emit(value = viewModel.oneAppPreferenceModel.getPhevScheduleVisitCount())
}
