/*
 * Holds a second opt-in offer's vin, image link, consent texts, offer id and cta as nullable
 * strings; @Parcelize generates its Parcelable code.
 */
package com.melneren.oneapp.model.ubi

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UBISecondOptInPayload(
                val vin: String?,
                val imageURL: String?,
                val offerAdditionalMessage: String?,
                val consentContent: String?,
                val consentMessage: String?,
                val consentHeader: String?,
                val offerId: String?,
                val cta: String?
) : Parcelable
