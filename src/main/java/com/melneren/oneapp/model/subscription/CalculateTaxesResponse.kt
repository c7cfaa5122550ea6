/*
 * Parcelable holder of one non-null TaxesResponsePayload, passable through Android Bundles and
 * Intents.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CalculateTaxesResponse(
    val payload: TaxesResponsePayload
) : Parcelable
