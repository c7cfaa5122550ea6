/*
 * Holds one customer phone number with its type and verified flag, and makes it Parcelable so
 * Android can pass it between components: writeToParcel and the Parcel constructor must keep the
 * same field order, and CREATOR rebuilds instances from a Parcel.
 */
package com.melneren.oneapp.flex.repository.entity.oneapp.response

import android.os.Parcel
import android.os.Parcelable

data class CustomerPhoneNumber (
    val phoneNumber: String?,
    val phoneType: String?,
    val phoneVerified: Boolean
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(phoneType)
        // The Boolean is written as an Int, 1 or 0, and the constructor reads any non-zero value
        // back as true.
        parcel.writeInt(if (phoneVerified) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerPhoneNumber> {
        override fun createFromParcel(parcel: Parcel): CustomerPhoneNumber {
            return CustomerPhoneNumber(parcel)
        }

        override fun newArray(size: Int): Array<CustomerPhoneNumber?> {
            return arrayOfNulls(size)
        }
    }
}
