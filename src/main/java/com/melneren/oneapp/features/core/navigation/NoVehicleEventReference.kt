/*
 * Lets callers pass the view model's event handler as a callable: each invocation forwards the
 * event to NoVehicleViewModel.onEvent.
 */
package com.melneren.oneapp.features.core.navigation

import com.melneren.oneapp.features.dashboard.novehicle.presentation.NoVehicleDashboardEvent
import com.melneren.oneapp.features.dashboard.novehicle.presentation.NoVehicleViewModel

class NoVehicleEventReference(private val receiver: NoVehicleViewModel) {
    operator fun invoke(event: NoVehicleDashboardEvent) {
        receiver.onEvent(event)
    }
}
