/*
 * Payload of a Wi-Fi status reply, holding the current state string.
 */
package com.melneren.oneapp.model.subscription

data class WifiPayloadResponse(
    val wifiCurrentState:String
)
