/*
 * Maps a vehicle status response to whether the rear seat heater is on: true only when its status
 * is present and non-zero, false otherwise.
 */
package com.melneren.oneapp.ui.ev

import androidx.arch.core.util.Function
import com.melneren.oneapp.model.evphv.vehicleStatus.EConnectVehicleStatusResponse

val RearSeatHeaterCheck: Function<EConnectVehicleStatusResponse, Boolean> = Function { input ->
    if (input.payload.vehicleInfo?.remoteHvacInfo?.rearSeatHeaterStatus != null && input.payload.vehicleInfo?.remoteHvacInfo?.rearSeatHeaterStatus != 0)
        true
    else
        false
}
