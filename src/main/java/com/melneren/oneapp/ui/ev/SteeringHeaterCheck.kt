/*
 * Maps a vehicle status response to whether the steering heater is on: true only when its status
 * is present and non-zero, false otherwise.
 */
package com.melneren.oneapp.ui.ev

import androidx.arch.core.util.Function
import com.melneren.oneapp.model.evphv.vehicleStatus.EConnectVehicleStatusResponse

val SteeringHeaterCheck: Function<EConnectVehicleStatusResponse, Boolean> = Function { input ->
    if (input.payload.vehicleInfo?.remoteHvacInfo?.steeringHeaterStatus != null && input.payload.vehicleInfo?.remoteHvacInfo?.steeringHeaterStatus != 0)
        true
    else
        false
}
