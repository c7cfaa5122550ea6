/*
 * Gson response body whose payload holds nullable telemetry details; it extends BaseResponse.
 */
package com.melneren.oneapp.model.dashboard

import com.google.gson.annotations.Expose
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.vehicle.TelemetryDetails

data class OdometerDetailsResponse(
    @Expose
    val payload: TelemetryDetails?
) : BaseResponse()
