/*
 * Holds the value carried in DeviceInfo.geolocation; either coordinate may be null when its key is
 * absent.
 */
package org.braledex.android.auth.ui.entity

import com.google.gson.annotations.SerializedName

data class Geolocation(

    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
)
