/*
 * Retrofit interface for the public charging service. Each suspend function maps to one HTTP call
 * and returns the raw Response, so checks on status and error body are left to the caller. Vehicle
 * identity travels in the x-make and VIN headers, and search inputs such as coordinates, radius
 * and filters also travel as headers. Retrofit leaves out any header whose value is null.
 */
package com.melneren.oneapp.features.publiccharging.dataaccess.api

import com.melneren.oneapp.features.findstations.dataaccess.servermodel.StationsListResponse
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeSessionData
import com.melneren.oneapp.features.publiccharging.domain.model.StartChargingData
import com.melneren.oneapp.features.publiccharging.domain.model.StartChargingRequest
import com.melneren.oneapp.features.publiccharging.domain.model.StopChargingData
import com.melneren.oneapp.features.publiccharging.domain.model.StopChargingRequest
import com.melneren.oneapp.features.publiccharging.domain.model.TariffDetails
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The public charging network's calls; the search's inputs go as headers, and a null one is left
 * out.
 */
interface PublicChargingApi {
    /**
     * A null request body makes Retrofit throw an IllegalArgumentException instead of posting an
     * empty body.
     */
    @POST("/v2/electric/public-charging/start")
    suspend fun startCharging(
        @Header("x-make") make: String?,
        @Header("VIN") vin: String?,
        @Body startChargingRequest: StartChargingRequest?
    ): Response<StartChargingData>

    /**
     * No session id is sent; only the make and VIN headers identify which session the server
     * returns.
     */
    @GET("/v2/electric/public-charging/session")
    suspend fun fetchChargeSession(
        @Header("x-make") make: String?,
        @Header("VIN") vin: String?
    ): Response<ChargeSessionData>

    @POST("/v2/electric/public-charging/stop")
    suspend fun stopCharging(
        @Header("x-make") make: String?,
        @Header("VIN") vin: String?,
        @Body stopChargingRequest: StopChargingRequest?
    ): Response<StopChargingData>

    /**
     * radius is an Int and is always sent. A null locationId makes Retrofit throw before sending,
     * because path parameters may not be null.
     */
    @GET("/v2/electric/public-charging/stations/{locationId}")
    suspend fun refreshStationDetails(
        @Header("x-brand") brand: String?,
        @Header("fuelType") fuelType: String?,
        @Header("radius") radius: Int,
        @Header("x-region") region: String?,
        @Header("VIN") vin: String?,
        @Path("locationId") locationId: String?
    ): Response<StationsListResponse>

    /**
     * Coordinates, connector and operatorname are sent as headers; a Double header is sent as its
     * toString text, for example 40.7128.
     */
    @GET("/v2/electric/public-charging/stations")
    suspend fun fetchNearbyStations(
        @Header("x-brand") brand: String?,
        @Header("fuelType") fuelType: String?,
        @Header("radius") radius: Int,
        @Header("x-region") region: String?,
        @Header("latitude") latitude: Double?,
        @Header("longitude") longitude: Double?,
        @Header("VIN") vin: String?,
        @Header("connector") connector: String?,
        @Header("operatorname") operatorname: String?
    ): Response<StationsListResponse>

    /**
     * The whole id list travels as one query value, and the answer is a bare JSON array of
     * tariffs.
     */
    @GET("/v2/electric/public-charging/stations/{locationId}/tariffs")
    suspend fun getTariffDetails(
        @Path("locationId") locationId: String?,
        @Query("ids") tariffIds: String
    ): Response<List<TariffDetails>>
}
