/*
 * Declares the key server's Retrofit calls, all of them suspending. The three token downloads POST
 * the same OwnerTokenRequest body and get an OwnerTokenResponse back. The status read sends the
 * VIN and device id as headers, while the status write PUTs a KeyStatusRequest body to the same
 * path.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.dataaccess.api

import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.DigitalKeyStatusPayloadResponse
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.KeyStatusRequest
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.OwnerTokenRequest
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.OwnerTokenResponse
import com.melneren.oneapp.model.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/** The digital key server's calls: key tokens for this phone and the keys' state. */
interface DigitalKeyApi {
    /**
     * A leading slash makes Retrofit resolve each path from the base URL's host, dropping any path
     * the base URL has.
     */
    @POST("/v1/digitalkey/token")
    suspend fun downloadOwnerToken(@Body request: OwnerTokenRequest): Response<OwnerTokenResponse>

    @POST("/v1/digitalkey/luk")
    suspend fun downloadLukToken(@Body request: OwnerTokenRequest): Response<OwnerTokenResponse>

    @POST("/v1/digitalkey/rotate")
    suspend fun downloadRotateToken(@Body request: OwnerTokenRequest): Response<OwnerTokenResponse>

    @GET("/v1/digitalkey/status")
    suspend fun getKeyStatus(
        @Header("VIN") vin: String,
        @Header("DEVICE-ID") deviceId: String
    ): Response<ApiResponse<DigitalKeyStatusPayloadResponse>>

    @PUT("/v1/digitalkey/status")
    suspend fun putKeyStatus(@Body request: KeyStatusRequest): Response<ApiResponse<Any?>>
}
