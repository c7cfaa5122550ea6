/*
 * Pairs an amount with a currency, both kept as nullable strings, read from JSON by Gson. It is
 * parcelled as two strings, amount then currency, and the Parcel constructor reads them back in
 * that same order.
 */
package com.melneren.oneapp.flex.repository.entity.flex.dealer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BasePriceType(
        @SerializedName("amount") val amount: String?,
        @SerializedName("currency") val currency: String?) : Parcelable {

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<BasePriceType> {
        override fun createFromParcel(parcel: Parcel): BasePriceType {
            return BasePriceType(parcel)
        }

        override fun newArray(size: Int): Array<BasePriceType?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }
}
