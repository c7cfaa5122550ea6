/*
 * Holds one name/value pair that Gson reads from the JSON keys dataName and dataValue, both
 * nullable; Parcelize generates its Parcelable code.
 */
package com.melneren.oneapp.model.vehicle

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VehicleSpecData(
    @SerializedName(value = "dataName")
    val name: String?,
    @SerializedName(value = "dataValue")
    val value: String?
) : Parcelable
