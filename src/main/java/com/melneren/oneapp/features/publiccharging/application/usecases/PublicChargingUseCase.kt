/*
 * Declares the public charging operations that the screens call, each returning a Flow rather than
 * suspending. StartChargingUseCase and StopChargingUseCase wrap the start and stop calls, which
 * each take the vehicle plus a request. Those wrappers turn a missing vehicle into a single null.
 */
package com.melneren.oneapp.features.publiccharging.application.usecases

import com.melneren.oneapp.features.publiccharging.application.PoiSendState
import com.melneren.oneapp.features.publiccharging.application.StationsEvent
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import com.melneren.oneapp.features.publiccharging.domain.model.StartChargingData
import com.melneren.oneapp.features.publiccharging.domain.model.StartChargingRequest
import com.melneren.oneapp.features.publiccharging.domain.model.StationListInfo
import com.melneren.oneapp.features.publiccharging.domain.model.StopChargingRequest
import com.melneren.oneapp.model.poi.LocationDetails
import com.melneren.oneapp.model.poi.SendPOIToCarRequest
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.Flow
import uc.StopChargingUiState

/**
 * Public charging: stations near a place, a station's refresh, favourites, a station sent to the
 * car, and a charging session's start and stop.
 */
interface PublicChargingUseCase {
    /**
     * lat and long are nullable, matching the nullable latitude and longitude headers of the API's
     * nearby search.
     */
    fun fetchNearByStations(
        lat: Double?,
        long: Double?,
        vehicleInfo: VehicleInfo,
        partnerFilters: List<Int>,
        plugFilters: List<Int>
    ): Flow<StationListInfo>

    /**
     * A null element means the start gave no data; StartChargingUseCase maps a non-null element to
     * its charging id.
     */
    fun startCharging(vehicleInfo: VehicleInfo, startChargingRequest: StartChargingRequest): Flow<StartChargingData?>

    fun stopCharging(vehicleInfo: VehicleInfo, stopChargingRequest: StopChargingRequest): Flow<StopChargingUiState?>

    /**
     * Takes the whole favourites list, not a single change, and reports through the same
     * StationsEvent types that getFavoriteStation emits.
     */
    fun updateFavoriteLocation(favList: List<LocationDetails>): Flow<StationsEvent>

    fun getFavoriteStation(): Flow<StationsEvent>

    fun sendToCar(sendPOIToCarRequest: SendPOIToCarRequest): Flow<PoiSendState>

    /**
     * Unlike fetchNearByStations, the result is nullable, so callers must handle a missing
     * station.
     */
    fun refreshStationDetails(vehicleInfo: VehicleInfo, stationId: String): Flow<ChargeStationInfo?>
}
