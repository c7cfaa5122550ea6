/*
 * Exposes one suspend call that posts a place to the send-to-car endpoint. The service comes from
 * BaseRepository's createService, and the request runs inside makeApiCall, whose Resource result
 * goes straight back to the caller.
 */
package com.melneren.oneapp.network.api.repository

import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.model.poi.SendPOIToCarRequest
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import kotlin.coroutines.CoroutineContext

/**
 * Places sent to the car's navigation; the answer's payload is the server's id of the sent place.
 */
class LocationRepository(
    retrofit: Retrofit,
    errorParser: ErrorMessageParser,
    ioContext: CoroutineContext
) : BaseRepository(retrofit, errorParser, ioContext) {

    private val api = createService(LocationApi::class.java)

    /**
     * Must run in a coroutine; the request is serialized as given.
     */
    suspend fun sendPOIToCar(request: SendPOIToCarRequest): Resource<ApiResponse<String?>> =
        makeApiCall { api.sendPOIToCar(request) }

    interface LocationApi {
        /**
         * The leading slash resolves the path from the host root of the base URL, dropping any
         * path the base URL has.
         */
        @POST("/v1/poi/send-to-car")
        suspend fun sendPOIToCar(@Body request: SendPOIToCarRequest): Response<ApiResponse<String?>>
    }
}
