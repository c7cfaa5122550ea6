/*
 * Mutable request fields for a remote command; command is untyped and deviceType defaults to
 * Android.
 */
package com.melneren.oneapp.model.remote

class RemoteRequest {

    var autoFixPopup: Boolean = false
    var command: Any? = null
    var vin: String? = null
    var guid: String? = null
    var deviceId: String? = null
    var deviceType: String? = "Android"
}
