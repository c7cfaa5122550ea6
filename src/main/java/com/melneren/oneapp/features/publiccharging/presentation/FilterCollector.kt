/*
 * Reruns station filtering on every emitted filter state. It passes the current position, the
 * partner and plug filters, and the selected vehicle to applyFiltersUseCase, then sends each
 * result to a FilterResultCollector.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import com.melneren.oneapp.features.publiccharging.application.usecases.ChargingFilterState
import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(
    private val model: PublicChargingViewModel
) : FlowCollector<ChargingFilterState> {

    override suspend fun emit(filters: ChargingFilterState) {
        handleFilters(filters)
    }

    private suspend fun handleFilters(filters: ChargingFilterState) {
        // collect suspends until the use case's flow completes, so this emission's handling ends
        // only after all its results are stored.
        model.applyFiltersUseCase(
            positionInfo = model.getCurrentPosition(),
            partnerFilters = filters.partnerTypeFilters,
            plugFilters = filters.plugTypeFilters,
            vehicleInfo = model.selectedVehicle
        ).collect(FilterResultCollector(model))
    }
}
