/*
 * Emits the multi-day schedule visit count, read from the preferences model, once into the
 * receiving collector.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.emitMultiDayVisitCount(
    viewModel: ChargeScheduleViewModel
) {
    emit(value = viewModel.oneAppPreferenceModel.getMultiDayScheduleVisitCount())
}
