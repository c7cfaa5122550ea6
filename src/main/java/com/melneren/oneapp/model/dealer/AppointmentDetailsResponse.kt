/*
 * Gson response envelope whose payload field maps to AppointmentDetails, built on BaseResponse.
 */
package com.melneren.oneapp.model.dealer

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.BaseResponse

data class AppointmentDetailsResponse(
    @SerializedName("payload") val payload: AppointmentDetails
): BaseResponse()
