/*
 * Wraps the list of trip detail payloads as the Gson-exposed body of a BaseResponse.
 */
package com.melneren.oneapp.model.trip

import com.google.gson.annotations.Expose
import com.melneren.oneapp.model.BaseResponse

data class TripDetailResponse(
    @Expose
    val payload: ArrayList<TripDetailPayload>?
) : BaseResponse()
