/*
 * Repository contract that mirrors PublicChargingApi call for call, with the same nullable inputs.
 * Each suspend function returns a Resource wrapper in place of the Retrofit Response. The API's
 * tariff call has no counterpart here.
 */
package com.melneren.oneapp.features.publiccharging.domain.repository

import com.melneren.oneapp.features.findstations.dataaccess.servermodel.StationsListResponse
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeSessionData
import com.melneren.oneapp.features.publiccharging.domain.model.StartChargingData
import com.melneren.oneapp.features.publiccharging.domain.model.StartChargingRequest
import com.melneren.oneapp.features.publiccharging.domain.model.StopChargingData
import com.melneren.oneapp.features.publiccharging.domain.model.StopChargingRequest
import com.melneren.oneapp.network.Resource

/**
 * The public charging calls: the station search and a station's refresh, and a charging session's
 * start, state and stop.
 */
interface PublicChargingRepository {
    /**
     * Resource replaces Response, so an implementation decides how HTTP errors and exceptions
     * become results.
     */
    suspend fun startCharging(make: String?, vin: String?, startChargingRequest: StartChargingRequest?): Resource<StartChargingData>

    suspend fun fetchChargeSession(make: String?, vin: String?): Resource<ChargeSessionData>

    suspend fun stopCharging(make: String?, vin: String?, stopChargingRequest: StopChargingRequest?): Resource<StopChargingData>

    /**
     * Takes the same header inputs as the API's refresh, including the radius Int, which is always
     * sent.
     */
    suspend fun refreshStationDetails(
        brand: String?,
        fuelType: String?,
        radius: Int,
        region: String?,
        vin: String?,
        locationId: String?
    ): Resource<StationsListResponse>

    /**
     * The parameter order matches PublicChargingApi.fetchNearbyStations, so a pass-through
     * implementation can forward the arguments by position. connector and operatorname are
     * nullable strings here, not the Int filter lists that the use case takes.
     */
    suspend fun fetchNearbyStations(
        brand: String?,
        fuelType: String?,
        radius: Int,
        region: String?,
        latitude: Double?,
        longitude: Double?,
        vin: String?,
        connector: String?,
        operatorname: String?
    ): Resource<StationsListResponse>
}
