/*
 * Describes one taxable product offer with two prices, parcelled as an id string followed by two
 * CY17Price records written inline.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class CY17TaxableProducts (
    val  productOfferId : String,
    val productPrice : CY17Price,
    val totalProductPrice : CY17Price ): Parcelable{
    /**
     * The two CY17Price reads run left to right, so the first rebuilds productPrice and the second
     * rebuilds totalProductPrice, matching the write order. Each read consumes one string and one
     * double.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!,
            CY17Price(parcel), CY17Price(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productOfferId)
        productPrice.writeToParcel(parcel,0)
        totalProductPrice.writeToParcel(parcel,0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CY17TaxableProducts> {
        override fun createFromParcel(parcel: Parcel): CY17TaxableProducts {
            return CY17TaxableProducts(parcel)
        }

        override fun newArray(size: Int): Array<CY17TaxableProducts?> {
            return arrayOfNulls(size)
        }
    }

}
