/*
 * Four required strings, declared var so they can be reassigned after construction.
 */
package com.melneren.oneapp.model.remote

data class RefreshStatusRequest(
    var deviceId: String,
    var deviceType: String,
    var guid: String,
    var vin: String
)
