/*
 * Handles a geocoding result for a station search. An empty address list or a failure sets
 * NoResults. Otherwise the first address is converted to a position and stations are fetched
 * around it.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import android.location.Address
import com.melneren.oneapp.features.publiccharging.application.PublicChargingState
import converters.AddressConverter
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

class SearchStationsCollector(private val model: PublicChargingViewModel) : FlowCollector<Result<List<Address>>> {
    override suspend fun emit(result: Result<List<Address>>) {
        result.onSuccess { addresses ->
            if (addresses.isEmpty()) {
                model.stationsUiState.value = PublicChargingState.NoResults
            } else {
                // Only the first address is used; any further matches are ignored.
                val position = AddressConverter.convert(addresses.first())
                model.fetchStationsForSearchedLocation(position)
            }
        }
        // Failure is checked apart from onSuccess, so a failed lookup also ends in NoResults.
        if (result.exceptionOrNull() != null) {
            model.stationsUiState.value = PublicChargingState.NoResults
        }
    }
}
