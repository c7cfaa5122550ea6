package com.melneren.oneapp.features.publiccharging.application

/**
 * A station sent to the car: sending, sent (with the server's id of the place) or failed.
 */
sealed class PoiSendState {
    object Idle : PoiSendState()
    object Sending : PoiSendState()
    data class SendToCarSuccess(val payload: String?) : PoiSendState()
    data class SendToCarFailure(val message: String) : PoiSendState()
}
