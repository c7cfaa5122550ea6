package com.melneren.oneapp.model.remote

/**
 * Activates remote services of a CY17+ vehicle with the code the account received.
 */
data class RemoteSetActivateCode17PlusRequest(
    val vin: String?,
    val guid: String?,
    val activateCode: String?
)
