/*
 * Parcelable holding an order date, guid, vin and list of subscription ids, none of them nullable.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CancellationDataRequest(
    val orderDate: String,
    val guid: String,
    val vin: String,
    val subscriptionsIds: List<String>
) : Parcelable
