/*
 * Wraps the status returned by a Wi-Fi enrollment call in one field.
 */
package com.melneren.oneapp.model.subscription

data class EnrollWifiResponse(
    val status: WifiStatusResponse
)
