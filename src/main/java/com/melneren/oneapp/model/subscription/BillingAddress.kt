/*
 * Carries a billing address through an Android Parcel as six strings in a fixed order.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class BillingAddress(
    val postalCode : String ,
    val country: String ,
    val state: String ,
    val street: String ,
    val city: String,
    val addressLine2 :String  ="") : Parcelable {
    /**
     * Reads the six strings in the same order writeToParcel writes them. Reordering either side
     * silently swaps fields; for example, country would land in postalCode. Each read is asserted
     * non-null with !!, so a parcel holding a null string there throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postalCode)
        parcel.writeString(country)
        parcel.writeString(state)
        parcel.writeString(street)
        parcel.writeString(city)
        parcel.writeString(addressLine2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingAddress> {
        override fun createFromParcel(parcel: Parcel): BillingAddress {
            return BillingAddress(parcel)
        }

        override fun newArray(size: Int): Array<BillingAddress?> {
            return arrayOfNulls(size)
        }
    }

}
