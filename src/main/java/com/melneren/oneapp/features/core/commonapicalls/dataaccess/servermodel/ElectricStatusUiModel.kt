package com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel

import com.melneren.oneapp.R
import com.melneren.oneapp.features.chargeinfo.domain.model.BottomButtonType
import electricstatus.ButtonInfo
import electricstatus.ChargingStatus
import electricstatus.ElectricStatusModel

/** Plug states of a connector that is not in the car (the legacy charge screen's unplugged states). */
private val UNPLUGGED = setOf(12, 32, 64)

/**
 * The electric status as the EV cards show it: charging or not, plugged in or not, the battery's
 * level, and the bottom button (start charging while plugged in and waiting, else find stations),
 * shown when [showButton].
 */
fun ElectricStatusResponse.toUIModel(showButton: Boolean): ElectricStatusModel {
    val charge = payload?.vehicleInfo?.chargeInfo
    val isCharging = charge?.chargingStatus == 1
    val isPluggedIn = charge?.plugStatus?.let { it !in UNPLUGGED }
    val button = if (isPluggedIn == true && !isCharging) {
        ButtonInfo(BottomButtonType.START_CHARGING, showButton, R.string.start_charging, "start_charging")
    } else {
        ButtonInfo(BottomButtonType.FIND_NEARBY_STATIONS, showButton, R.string.find_stations, "find_stations")
    }
    return ElectricStatusModel(this, ChargingStatus(isCharging, isPluggedIn, charge?.chargeRemainingAmount), button)
}
