/*
 * Names one service item. Its JSON field serviceOther maps to displayName, and Parcelize generates
 * the parcel code.
 */
package com.melneren.oneapp.model.service

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ServiceItem(
    @SerializedName("serviceOther") val displayName: String,
    val opCodeId: String? = null) : Parcelable
