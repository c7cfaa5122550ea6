package com.melneren.oneapp.model.combineddataconsent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The answer to one consent, as requests send it back to the server.
 */
@Parcelize
data class ConsentRequestItem(
        @SerializedName("consentId") val consentId: String,
        @SerializedName("status") val status: String?,
        @SerializedName("version") val version: String?,
        @SerializedName("category") val category: String?
) : Parcelable
