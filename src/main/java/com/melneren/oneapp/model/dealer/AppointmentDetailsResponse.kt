package com.melneren.oneapp.model.dealer

import com.google.gson.s.c_2
import com.melneren.oneapp.model.BaseResponse

/**
 * Adds the appointment details to the fields inherited from BaseResponse.
 */
data class AppointmentDetailsResponse(
    @c_2("payload") val payload: AppointmentDetails
): BaseResponse()
