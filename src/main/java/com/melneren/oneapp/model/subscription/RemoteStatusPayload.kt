/*
 * Gson model for the remote-service status flags, mapped from capitalised JSON keys. displayRemote
 * is @Transient, so Gson neither writes it nor reads it.
 */
package com.melneren.oneapp.model.subscription

import com.google.gson.annotations.SerializedName

data class RemoteStatusPayload(
    @SerializedName(value = "RemoteAuthVerified")
    val remoteAuthVerified: String,
    @SerializedName(value = "RemoteProductStatus")
    val remoteProductStatus: String,
    @SerializedName(value = "RemoteUserStatus")
    val remoteUserStatus: String,
    @SerializedName(value = "VehicleStatus")
    val vehicleStatus: String,
    @Transient
    val displayRemote : String = "YES"

)
