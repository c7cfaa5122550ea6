package com.melneren.oneapp.model.remote

/**
 * Switches a guest profile on ("1") or off ("0") for a vehicle.
 */
class GuestProfileActivateRequest {
    var deviceId: String? = null
    var activateProfile: String? = null
    var profileId: String? = null
    var vin: String? = null
    var guid: String? = null
}
