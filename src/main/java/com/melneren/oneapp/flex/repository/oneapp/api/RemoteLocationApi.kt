/*
 * Retrofit interface for the current location endpoint; it sends brand and VIN as headers and
 * decodes the body into VehicleLocationResponse.
 */
package com.melneren.oneapp.flex.repository.oneapp.api

import com.melneren.oneapp.flex.repository.entity.oneapp.response.VehicleLocationResponse
import retrofit2.http.GET
import retrofit2.http.Header

interface RemoteLocationApi {
    @GET("/v1/remote/location")
    suspend fun fetchRemoteLocation(@Header("X-BRAND") brand: String,
                                     @Header("VIN")         vin: String): VehicleLocationResponse
}
