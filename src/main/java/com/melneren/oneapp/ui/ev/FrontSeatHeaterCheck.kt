/*
 * Maps a vehicle status response to whether the front seat heater is on: true only when its status
 * is present and non-zero, false otherwise.
 */
package com.melneren.oneapp.ui.ev

import androidx.arch.core.util.Function
import com.melneren.oneapp.model.evphv.vehicleStatus.EConnectVehicleStatusResponse

val FrontSeatHeaterCheck: Function<EConnectVehicleStatusResponse, Boolean> = Function { input ->
    if (input.payload.vehicleInfo?.remoteHvacInfo?.frontSeatHeaterStatus != null && input.payload.vehicleInfo?.remoteHvacInfo?.frontSeatHeaterStatus != 0)
        true
    else
        false
}
