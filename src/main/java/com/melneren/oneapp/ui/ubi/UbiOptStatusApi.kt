/*
 * Retrofit interface with one suspend POST that sends a UserOptStatusRequest as a JSON body. It
 * returns the raw Response, so callers can inspect the HTTP status as well as the parsed body.
 */
package com.melneren.oneapp.ui.ubi

import com.melneren.oneapp.model.ubi.UserOptStatusRequest
import com.melneren.oneapp.model.ubi.UserOptStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface UbiOptStatusApi {

    @POST("/v2/ubi/optdetails")
    @Headers("Content-Type: application/json")
    suspend fun ubiUserOptStatus(@Body userOptStatusRequest: UserOptStatusRequest): Response<UserOptStatusResponse>


}
