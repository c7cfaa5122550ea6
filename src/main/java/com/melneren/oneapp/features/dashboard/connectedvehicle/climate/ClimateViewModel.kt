package com.melneren.oneapp.features.dashboard.connectedvehicle.climate

import androidx.lifecycle.ViewModel

/**
 * The climate screens' shared view model, in the smallest form that the navigation graph and the
 * schedule sheet's helpers name: the climate screens, their settings and schedules and a climate
 * call are not in the sources, so it holds nothing to clear or reset.
 */
class ClimateViewModel : ViewModel() {
    /** Clears the schedule that the schedule sheet edits. */
    fun clearSchedule() = Unit
}

/** Resets the climate settings that the climate screen edits. */
fun ClimateViewModel.resetClimateState() = Unit

/** The schedule screens' actions: a closed schedule is cleared. */
object ClimateScheduleActions {
    fun onScheduleClosed(viewModel: ClimateViewModel) = viewModel.clearSchedule()
}
