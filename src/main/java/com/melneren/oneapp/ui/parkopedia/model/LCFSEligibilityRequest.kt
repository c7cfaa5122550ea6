package com.melneren.oneapp.ui.parkopedia.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for LCFSEligibility Request
 */
data class LCFSEligibilityRequest(
    @SerializedName("userGuid") val userGuid: String,
    @SerializedName("vin") val vin: String
)
