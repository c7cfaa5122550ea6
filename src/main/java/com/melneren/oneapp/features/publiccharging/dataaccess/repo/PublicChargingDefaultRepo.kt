/*
 * Implements the public-charging repository by forwarding each start, session fetch, stop and
 * station lookup to PublicChargingApi with every argument passed unchanged, nulls included. Each
 * call is wrapped in makeApiCall from BaseRepository, whose result is returned to the caller as a
 * Resource.
 */
package com.melneren.oneapp.features.publiccharging.dataaccess.repo

import com.melneren.oneapp.features.findstations.dataaccess.servermodel.StationsListResponse
import com.melneren.oneapp.features.publiccharging.dataaccess.api.PublicChargingApi
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeSessionData
import com.melneren.oneapp.features.publiccharging.domain.model.StartChargingData
import com.melneren.oneapp.features.publiccharging.domain.model.StartChargingRequest
import com.melneren.oneapp.features.publiccharging.domain.model.StopChargingData
import com.melneren.oneapp.features.publiccharging.domain.model.StopChargingRequest
import com.melneren.oneapp.features.publiccharging.domain.repository.PublicChargingRepository
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource
import retrofit2.Retrofit
import kotlin.coroutines.CoroutineContext

/**
 * Only api is kept as a field here; retrofit, errorParser and ioContext go solely to the
 * BaseRepository constructor.
 */
class PublicChargingDefaultRepo(
    private val api: PublicChargingApi,
    retrofit: Retrofit,
    errorParser: ErrorMessageParser,
    ioContext: CoroutineContext
) : BaseRepository(retrofit, errorParser, ioContext), PublicChargingRepository {

    /**
     * Nothing is checked here, so a null make, vin or request body reaches the API call as is.
     */
    override suspend fun startCharging(
        make: String?,
        vin: String?,
        startChargingRequest: StartChargingRequest?
    ): Resource<StartChargingData> = makeApiCall { api.startCharging(make, vin, startChargingRequest) }

    /**
     * Takes no request body; the session is selected by make and vin alone.
     */
    override suspend fun fetchChargeSession(
        make: String?,
        vin: String?
    ): Resource<ChargeSessionData> = makeApiCall { api.fetchChargeSession(make, vin) }

    /**
     * Mirrors startCharging, but sends a StopChargingRequest and returns StopChargingData.
     */
    override suspend fun stopCharging(
        make: String?,
        vin: String?,
        stopChargingRequest: StopChargingRequest?
    ): Resource<StopChargingData> = makeApiCall { api.stopCharging(make, vin, stopChargingRequest) }

    /**
     * Targets one locationId; radius is a non-null Int and is forwarded without any range check.
     */
    override suspend fun refreshStationDetails(
        brand: String?,
        fuelType: String?,
        radius: Int,
        region: String?,
        vin: String?,
        locationId: String?
    ): Resource<StationsListResponse> = makeApiCall { api.refreshStationDetails(brand, fuelType, radius, region,vin,locationId) }

    /**
     * Only operatorname is passed by name and the rest by position, so their order must match
     * PublicChargingApi.fetchNearbyStations; latitude and longitude may be null.
     */
    override suspend fun fetchNearbyStations(
        brand: String?,
        fuelType: String?,
        radius: Int,
        region: String?,
        latitude: Double?,
        longitude: Double?,
        vin: String?,
        connector: String?,
        operatorname: String?
    ): Resource<StationsListResponse> = makeApiCall { api.fetchNearbyStations(brand, fuelType, radius, region,latitude, longitude, vin,connector, operatorname = operatorname) }

}
