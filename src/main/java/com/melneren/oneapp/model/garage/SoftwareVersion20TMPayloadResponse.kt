package com.melneren.oneapp.model.garage

import com.google.gson.annotations.SerializedName

/**
 * The details of one software version of a vehicle: what it is, how to install it, how long that
 * takes, what it changes and where the update stands.
 */
data class SoftwareVersion20TMPayloadResponse(
    @SerializedName("version") val version: String?,
    @SerializedName("instructions") val instructions: String?,
    @SerializedName("workingTime") val workingTime: String?,
    @SerializedName("descriptions") val descriptions: String?,
    @SerializedName("status") val status: String?
)
