package com.melneren.oneapp.model.garage

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The families-program link of a vehicle: its label and web address.
 */
@Parcelize
data class TffModel(
    val name: String? = null,
    val link: String? = null
) : Parcelable
