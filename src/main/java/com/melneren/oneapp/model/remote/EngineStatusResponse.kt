package com.melneren.oneapp.model.remote

import com.melneren.oneapp.model.BaseResponse
import java.util.Date

/**
 * The engine of a remotely started vehicle: status 1 while it runs, and when it was read.
 */
class EngineStatusResponse(val payload: EngineStatusPayload?) : BaseResponse()

data class EngineStatusPayload(
    val status: Int,
    val date: Date?,
    val vin: String?
)
