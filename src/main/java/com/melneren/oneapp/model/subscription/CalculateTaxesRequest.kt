/*
 * Parcelable carrier of city, state, country, order date and a non-null list of taxable products
 * whose entries may be null.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CalculateTaxesRequest(
    val city: String,
    val state: String,
    val country: String,
    val orderDate: String,
    val subscriptions:List<TaxableProducts?>

):Parcelable
