package com.melneren.oneapp.model.vehicle

import com.google.gson.annotations.SerializedName

/**
 * Body of the call that makes a vehicle the user's preferred one.
 */
data class PreferVehicleRequest(
    @SerializedName("guid") val guid: String?,
    @SerializedName("vin") val vin: String?
)
