/*
 * Holds one phone number with its type and verified flag; writeToParcel emits two nullable strings
 * then an int, and CREATOR reads them back in that order.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable

data class CustomerPhoneNumber(
    var phoneNumber: String?,
    var phoneType: String?,
    var phoneVerified: Boolean,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(phoneType)
        parcel.writeInt(if (phoneVerified) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerPhoneNumber> {
        override fun createFromParcel(parcel: Parcel): CustomerPhoneNumber {
            // Unlike CustomerEmail, both strings are read without !!, so a null number or type
            // survives the round trip; any nonzero flag reads as true.
            return CustomerPhoneNumber(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CustomerPhoneNumber?> {
            return arrayOfNulls(size)
        }
    }
}
