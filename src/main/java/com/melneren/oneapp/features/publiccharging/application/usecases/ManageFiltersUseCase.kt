/*
 * Keeps the current partner-type and plug-type filter selection in memory and republishes it.
 * Invoking returns a cold flow that, when collected, logs the request, replaces the stored state
 * and emits it. getCurrentFilters returns two empty lists until such a flow has been collected.
 */
package com.melneren.oneapp.features.publiccharging.application.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.sdk.logging.AppLogger

class ManageFiltersUseCase  {

    private var filters: ChargingFilterState = ChargingFilterState(emptyList(), emptyList())

    fun getCurrentFilters(): ChargingFilterState = filters

    operator fun invoke(partnerTypeFilters: List<Int>, plugTypeFilters: List<Int>): Flow<ChargingFilterState> = flow {
        AppLogger.log("ManageFiltersUseCase", "Updating filters - Partners: $partnerTypeFilters, Plugs: $plugTypeFilters")
        
        // toList stores snapshots, so later edits to a caller's mutable lists cannot change the
        // saved filters.
        filters = ChargingFilterState(
            partnerTypeFilters.toList(),
            plugTypeFilters.toList()
        )
        
        emit(filters)
    }
}
