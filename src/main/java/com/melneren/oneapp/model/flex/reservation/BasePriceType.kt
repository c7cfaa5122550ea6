/*
 * Pairs a price amount with its currency, both nullable strings read from JSON. The amount stays
 * text and is never parsed to a number here.
 */
package com.melneren.oneapp.model.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BasePriceType (
    @SerializedName("amount")
    val amount : String?,

    @SerializedName("currency")
    val currency : String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The amount-then-currency order must match the reads in the Parcel constructor, or the two
     * values swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasePriceType> {
        override fun createFromParcel(parcel: Parcel): BasePriceType {
            return BasePriceType(parcel)
        }

        override fun newArray(size: Int): Array<BasePriceType?> {
            return arrayOfNulls(size)
        }
    }
}
