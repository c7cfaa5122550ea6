/*
 * Reacts to vehicle location states by converting a located vehicle's location and storing it as
 * the view model's searchedPosition.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import kotlinx.coroutines.flow.FlowCollector
import vehiclelocation.VehicleLocationState

class VehicleLocationCollector(
    private val model: PublicChargingViewModel
) : FlowCollector<VehicleLocationState> {

    override suspend fun emit(state: VehicleLocationState) {
        handleVehicleLocation(state)
    }

    private fun handleVehicleLocation(state: VehicleLocationState) {
        // Every other state is ignored, so the previous searched position stays in place.
        if (state is VehicleLocationState.Located) {
            model.searchedPosition.value = model.getVehicleLocationUseCase.convert(state.location)
        }
    }
}
