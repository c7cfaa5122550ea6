package com.melneren.oneapp.features.publiccharging.application

import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import com.melneren.oneapp.features.publiccharging.domain.model.Location

/**
 * Turns the stations that the server answered into the stations the screens show.
 */
object EditScheduleEvent {
    fun toStationList(stations: List<Location>): List<ChargeStationInfo> = stations.map { ChargeStationInfo(it) }
}
