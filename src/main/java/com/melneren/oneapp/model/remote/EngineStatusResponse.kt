package com.melneren.oneapp.model.remote

import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import java.util.Date
import r9.TimeFormatter

/**
 * The engine of a remotely started vehicle: status 1 while it runs, and when it was started. A
 * stopped engine's answer has no date: the advanced remote reads it as not null, and the throw on
 * reading it is what turns its stop button back into the start button.
 */
class EngineStatusResponse(val payload: EngineStatusPayload?) : BaseResponse()

data class EngineStatusPayload(
    val status: Int,
    val date: Date,
    val vin: String?
) {
    val isEngineRunning: Boolean
        get() = status == 1

    /**
     * The run time left of [vehicleInfo]'s remotely started engine, which runs 10 minutes from
     * [date], as minutes:seconds; empty once it is used up, or for another vehicle's status.
     */
    fun getEngineCountDownTimer(vehicleInfo: VehicleInfo): String {
        if (vin != null && vin != vehicleInfo.vin) return ""
        val timeLeft = date.time + REMOTE_START_RUN_MS - System.currentTimeMillis()
        return if (timeLeft > 0) TimeFormatter.format(timeLeft) else ""
    }

    private companion object {
        const val REMOTE_START_RUN_MS = 600_000L
    }
}
