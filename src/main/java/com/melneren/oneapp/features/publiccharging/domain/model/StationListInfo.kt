package com.melneren.oneapp.features.publiccharging.domain.model

/**
 * The stations of one search and the total the server counted.
 */
data class StationListInfo(
    val chargeStationsInfoList: List<ChargeStationInfo> = emptyList(),
    val totalStations: Int = 0
)
