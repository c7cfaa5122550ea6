package com.melneren.oneapp.model.language

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A region the user can pick on the sign-in screen, with the languages it offers.
 */
@Parcelize
data class RegionItem(
    @SerializedName("regionName") val regionName: String?,
    @SerializedName("regionCode") val regionCode: String,
    @SerializedName("regionBaseCode") val regionBaseCode: String,
    @SerializedName("languages") val languages: List<LanguageItem> = emptyList()
) : Parcelable
