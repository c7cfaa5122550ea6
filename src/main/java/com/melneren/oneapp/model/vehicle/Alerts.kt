package com.melneren.oneapp.model.vehicle

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * An important message of a vehicle, shown as a dashboard card whose button opens cardUrl.
 */
@Parcelize
data class Alerts(
    @SerializedName("cardTitle") val cardTitle: String? = null,
    @SerializedName("cardHeader") val cardHeader: String? = null,
    @SerializedName("cardBody") val cardBody: String? = null,
    @SerializedName("cardButtonText") val cardButtonText: String? = null,
    @SerializedName("cardImage") val cardImage: String? = null,
    @SerializedName("cardUrl") val cardUrl: String? = null
) : Parcelable
