/*
 * Turns a map position and filter lists into a stream of PublicChargingState values for that spot.
 * If there is no vehicle, the stream ends at once with NoResults. Otherwise the search goes to
 * PublicChargingUseCase.fetchNearByStations, and each result it emits becomes NoResults when its
 * station list is empty, or PlaceDetailsLoaded carrying the searched position. No loading state is
 * emitted first.
 */
package com.melneren.oneapp.features.publiccharging.application.usecases

import com.google.android.gms.maps.model.LatLng
import com.melneren.oneapp.features.publiccharging.application.PublicChargingState
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.sdk.logging.AppLogger

/**
 * Use case for searching EV charging stations at a specific location
 */
class GetStationsForLocationUseCase(
    private val publicChargingUseCase: PublicChargingUseCase
) {
    operator fun invoke(
        position: LatLng,
        partnerFilters: List<Int>,
        plugFilters: List<Int>,
        vehicleInfo: VehicleInfo?
    ): Flow<PublicChargingState> = flow {
        // The vehicle is checked before any fetch, so no request is made without one, and
        // return@flow stops the builder after that single emission.
        if (vehicleInfo == null) {
            AppLogger.error(TAG, "No vehicle info available")
            emit(PublicChargingState.NoResults)
            return@flow
        }

        // Fetch stations through PublicChargingUseCase; errors end in NoResults
        publicChargingUseCase.fetchNearByStations(
            lat = position.latitude,
            long = position.longitude,
            vehicleInfo = vehicleInfo,
            partnerFilters = partnerFilters,
            plugFilters = plugFilters
        )
            .catch { error ->
                AppLogger.error(TAG, "Error searching for location: ${error.message}")
                // A failure from the fetch becomes one NoResults, and the flow then completes
                // instead of throwing to the collector.
                emit(PublicChargingState.NoResults)
            }
            .collect { info ->
                if (info.chargeStationsInfoList.isEmpty()) {
                    emit(PublicChargingState.NoResults)
                } else {
                    emit(PublicChargingState.PlaceDetailsLoaded(info, position))
                }
            }
    }

    companion object {
        private const val TAG = "GetStationsForLocationUseCase"
    }
}
