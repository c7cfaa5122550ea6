/*
 * Retrofit interface for the legacy location endpoint; brand and VIN are sent as the X-BRAND and
 * VIN request headers, not as query parameters.
 */
package com.melneren.oneapp.flex.repository.oneapp.api

import com.melneren.oneapp.flex.repository.entity.oneapp.response.VehicleLocationResponse
import retrofit2.http.GET
import retrofit2.http.Header

interface LegacyLocationApi {
    @GET("/v1/legacy/remote/vehicle-location")
    suspend fun fetchLegacyLocation(@Header("X-BRAND") brand: String,
                                    @Header("VIN")     vin:   String): VehicleLocationResponse
}
