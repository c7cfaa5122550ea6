package com.melneren.oneapp.model.remote

/**
 * Asks for the remote-service activation code of a vehicle to be sent to the account.
 */
data class RemoteGetActivateCodeRequest(
    val vin: String?,
    val guid: String?
)
