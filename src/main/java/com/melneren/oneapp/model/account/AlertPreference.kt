package com.melneren.oneapp.model.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One alert under a notification preference, which the user can turn on or off where available.
 */
@Parcelize
data class AlertPreference(
        @SerializedName("preferenceName") val preferenceName: String?,
        @SerializedName("available") val available: Boolean,
        @SerializedName("enabled") var enabled: Boolean
) : Parcelable
