/*
 * Holds one email address with its type and verified flag, written to a Parcel as two strings and
 * an int that CREATOR reads back in the same order.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable

data class CustomerEmail(
    var emailAddress: String,
    var emailType: String,
    var emailVerified: Boolean,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emailAddress)
        parcel.writeString(emailType)
        // The Boolean is stored as an int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        parcel.writeInt(if (emailVerified) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerEmail> {
        override fun createFromParcel(parcel: Parcel): CustomerEmail {
            return CustomerEmail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CustomerEmail?> {
            return arrayOfNulls(size)
        }
    }
}
