/*
 * Forwards each point-of-interest send state into the view model's stationListState, where the
 * latest emission replaces the previous one.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import com.melneren.oneapp.features.publiccharging.application.PoiSendState
import kotlinx.coroutines.flow.FlowCollector

class SendPoiCollector(private val model: PublicChargingViewModel) : FlowCollector<PoiSendState> {
    override suspend fun emit(state: PoiSendState) {
        handlePoiSend(state)
    }

    private fun handlePoiSend(state: PoiSendState) {
        model.stationListState.value = state
    }
}
