/*
 * Holds four optional strings that Gson maps from the JSON keys omms, omnav, om and manuals; each
 * defaults to null, and Parcelize generates the Parcelable code.
 */
package com.melneren.oneapp.model.vehicle

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Translations (
    @SerializedName(value = "omms")
    val ommsName: String? = null,
    @SerializedName(value = "omnav")
    val omnavName: String? = null,
    @SerializedName(value = "om")
    val omName: String? = null,
    @SerializedName(value = "manuals")
    val manualTitle: String? = null
) : Parcelable
