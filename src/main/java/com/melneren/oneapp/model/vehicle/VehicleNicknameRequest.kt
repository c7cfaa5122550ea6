package com.melneren.oneapp.model.vehicle

import com.google.gson.annotations.SerializedName

/**
 * Body of the nickname change of a vehicle. VehicleAPIManager hands it the account's guid and the
 * VIN in the slots it names vin and language (the nickname screen passes them so).
 */
data class VehicleNicknameRequest(
    @SerializedName("nickName") val nickName: String?,
    @SerializedName("guid") val guid: String?,
    @SerializedName("vin") val vin: String?
)
