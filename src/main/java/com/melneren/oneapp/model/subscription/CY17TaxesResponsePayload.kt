/*
 * Parcelable holder of one TaxResponse, so it can be passed through Android Bundles and Intents.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CY17TaxesResponsePayload(
    val taxResponse: TaxResponse
) : Parcelable
