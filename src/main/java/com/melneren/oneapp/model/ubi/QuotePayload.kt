package com.melneren.oneapp.model.ubi

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * ubi payload object
 */
@Parcelize
data class QuotePayload(
        val guid: String?,
        val vin: String?,
        val getQuoteURL: String?
) : Parcelable
