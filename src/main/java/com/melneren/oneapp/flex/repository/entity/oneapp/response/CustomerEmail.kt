/*
 * Holds one email address with its type and a verified flag. The two strings are parceled as they
 * are, and the Boolean is parceled as an int.
 */
package com.melneren.oneapp.flex.repository.entity.oneapp.response

import android.os.Parcel
import android.os.Parcelable

data class CustomerEmail(
    var emailAddress: String,
    var emailType: String,
    var emailVerified: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emailAddress)
        parcel.writeString(emailType)
        // Stores true as 1 and false as 0; the constructor maps any nonzero value back to true.
        parcel.writeInt(if (emailVerified) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerEmail> {
        override fun createFromParcel(parcel: Parcel): CustomerEmail {
            return CustomerEmail(parcel)
        }

        override fun newArray(size: Int): Array<CustomerEmail?> {
            return arrayOfNulls(size)
        }
    }
}
