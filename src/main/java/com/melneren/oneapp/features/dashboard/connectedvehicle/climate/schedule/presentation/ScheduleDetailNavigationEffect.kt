/*
 * Passes the nav controller and view model to the effect scope's navigation handler, then calls
 * the schedule-closed action with the same view model.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.climate.schedule.presentation

import androidx.navigation.NavHostController
import com.melneren.oneapp.features.dashboard.connectedvehicle.climate.ClimateScheduleActions
import com.melneren.oneapp.features.dashboard.connectedvehicle.climate.ClimateViewModel
import events.ClimateEffectScope

fun scheduleDetailNavigationEffect(
    effectScope: ClimateEffectScope,
    navHostController: NavHostController,
    viewModel: ClimateViewModel,
) {
    effectScope.handleNavigationEvent(navHostController, viewModel)
    // Runs after handleNavigationEvent returns, on each call.
    ClimateScheduleActions.onScheduleClosed(viewModel)
}
