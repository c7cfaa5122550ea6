/*
 * Declares one GET to connect/endSession, sending the given token as id_token_hint and emitting
 * BaseResponse.
 */
package com.melneren.oneapp.network.api

import com.melneren.oneapp.model.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IDPAPI {
    @GET("connect/endSession")
    fun accountIDPLogout(@Query("id_token_hint") firTokenHint: String): Observable<BaseResponse>
}
