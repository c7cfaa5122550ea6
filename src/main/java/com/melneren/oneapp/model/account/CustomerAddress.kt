/*
 * Holds one customer address in mutable fields and flattens it into a Parcel as six strings in
 * declaration order, which CREATOR reads back in that same order.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable

data class CustomerAddress(
    var addressType: String,
    var address: String,
    var city: String?,
    var state: String?,
    var zipCode: String?,
    var country: String,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressType)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerAddress> {
        override fun createFromParcel(parcel: Parcel): CustomerAddress {
            // This order must match writeToParcel; addressType, address and country are asserted
            // with !!, so a null for any of them throws NullPointerException, while city, state
            // and zipCode may come back null.
            return CustomerAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CustomerAddress?> {
            return arrayOfNulls(size)
        }
    }
}
