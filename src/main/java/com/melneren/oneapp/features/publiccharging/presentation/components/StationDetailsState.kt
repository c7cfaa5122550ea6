package com.melneren.oneapp.features.publiccharging.presentation.components

import chargingstate.ChargingSessionState
import com.melneren.oneapp.features.publiccharging.application.PoiSendState
import consentstrategy.StrategyStatus

/** What the station details show beside the station: its network's consent status, the charging session and the send-to-car answer. */
data class StationDetailsState(
    val strategyStatus: StrategyStatus?,
    val chargingSession: ChargingSessionState,
    val sendToCarState: PoiSendState,
)
