package com.melneren.oneapp.model.remote

/**
 * The session and vehicle that a vehicle-location request is made for.
 */
class VehicleLocationRequest {
    var authorization: String? = null
    var brand: String? = null
    var deviceId: String? = null
    var guid: String? = null
    var vin: String? = null
}
