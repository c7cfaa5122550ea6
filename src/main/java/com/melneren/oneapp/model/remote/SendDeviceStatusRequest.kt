/*
 * Status request for this device: the caller supplies the identifiers, and the other fields are
 * constants or read from Build when the object is built.
 */
package com.melneren.oneapp.model.remote

import android.os.Build

data class SendDeviceStatusRequest(
    val GUID: String?,
    val device_id: String,
    val advertising_id: String? = null
) {

    val device_type: String = "android"
    val brand: String = "T"
    val app_version: String = "1.1.58"
    val device_version: String? = android.os.Build.VERSION.RELEASE
    val device_model: String? = Build.MODEL
    val label: String = "com.melneren.oneapp"
}
