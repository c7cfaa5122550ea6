/*
 * Wi-Fi status reply combining its message list with the state payload.
 */
package com.melneren.oneapp.model.subscription

data class WifiStatusResponse(
    val messages : List<WifiResponse>,
    val payload : WifiPayloadResponse
)
