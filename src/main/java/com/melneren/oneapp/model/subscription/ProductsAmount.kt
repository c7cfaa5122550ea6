/*
 * Carries a currency code and an amount, which default to USD and 0.0. Both are written to and
 * read from a Parcel so the value can move between Android components.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class ProductsAmount (var currency: String = "USD",
var amount: Double = 0.0,):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductsAmount> {
        override fun createFromParcel(parcel: Parcel): ProductsAmount {
            // Currency is read before amount, the same order writeToParcel uses, and a null
            // currency fails on !!.
            return ProductsAmount(
                parcel.readString()!!,
                parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ProductsAmount?> {
            return arrayOfNulls(size)
        }
    }
}
