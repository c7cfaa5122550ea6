/*
 * Loads filtered charging stations around an optional position and reports progress as
 * PublicChargingState values. The inputs are logged first. A null position or a null vehicle each
 * ends the flow with a single NoResults before any request is made. Only when both are present
 * does it emit InitialLoadingState and then call PublicChargingUseCase.fetchNearByStations. Each
 * result is mapped to NoResults for an empty station list, or to PlaceDetailsLoaded with the
 * position.
 */
package com.melneren.oneapp.features.publiccharging.application.usecases

import com.google.android.gms.maps.model.LatLng
import com.melneren.oneapp.features.publiccharging.application.PublicChargingState
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.sdk.logging.AppLogger

/**
 * Use case for fetching EV charging stations with partner and plug type filters
 */
class GetStationsWithFiltersUseCase(
    private val publicChargingUseCase: PublicChargingUseCase
) {
    operator fun invoke(
        positionInfo: LatLng?,
        partnerFilters: List<Int>,
        plugFilters: List<Int>,
        vehicleInfo: VehicleInfo?
    ): Flow<PublicChargingState> = flow {
        AppLogger.info(TAG, "Position: $positionInfo")
        AppLogger.info(TAG, "Partner filters: $partnerFilters")
        AppLogger.info(TAG, "Plug filters: $plugFilters")

        // The position is checked first, so a call where both position and vehicle are null logs
        // only the position error.
        if (positionInfo == null) {
            AppLogger.error(TAG, "Cannot fetch stations: position is null")
            emit(PublicChargingState.NoResults)
            return@flow
        }

        if (vehicleInfo == null) {
            AppLogger.info(TAG, "No vehicle info available")
            emit(PublicChargingState.NoResults)
            return@flow
        }

        AppLogger.info(TAG, "Vehicle info available: ${vehicleInfo.vin}")
        AppLogger.info(
            TAG,
            "Vehicle feature enabled: ${
                vehicleInfo.isFeatureEnabled(Feature.EV_PUBLIC_CHARGING_CONTROL)
            }"
        )

        // This is emitted only after both checks pass, so the early exits never show a loading
        // state; collectors then see InitialLoadingState followed by NoResults or
        // PlaceDetailsLoaded.
        emit(PublicChargingState.InitialLoadingState)

        // Fetch stations through PublicChargingUseCase; errors end in NoResults
        publicChargingUseCase.fetchNearByStations(
            lat = positionInfo.latitude,
            long = positionInfo.longitude,
            vehicleInfo = vehicleInfo,
            partnerFilters = partnerFilters,
            plugFilters = plugFilters
        )
            .catch { error ->
                AppLogger.error(TAG, "Error fetching stations: ${error.message}")
                // A failing fetch still follows the loading state with NoResults, so collectors
                // are not left on InitialLoadingState.
                emit(PublicChargingState.NoResults)
            }
            .collect { info ->
                AppLogger.info(
                    TAG,
                    "Fetched ${info.chargeStationsInfoList.size} stations"
                )

                if (info.chargeStationsInfoList.isEmpty()) {
                    AppLogger.info(TAG, "Empty stations result")
                    emit(PublicChargingState.NoResults)
                } else {
                    AppLogger.info(TAG, "Stations found")
                    // positionInfo is smart-cast to non-null here because of the earlier null
                    // check, so the result carries the same coordinates that were searched.
                    emit(
                        PublicChargingState.PlaceDetailsLoaded(
                            info,
                            positionInfo
                        )
                    )
                }
            }
    }

    companion object {
        private const val TAG = "GetStationsWithFiltersUseCase"
    }
}
