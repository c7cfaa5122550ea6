package com.melneren.oneapp.model.vehicle

import com.google.gson.annotations.SerializedName

/**
 * Body of the nickname change of a vehicle.
 */
data class VehicleNicknameRequest(
    @SerializedName("nickName") val nickName: String?,
    @SerializedName("vin") val vin: String?,
    @SerializedName("language") val language: String?
)
