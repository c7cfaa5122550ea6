/*
 * Holds a customer's first and last name and parcels them as two strings, written and read in the
 * same order, first name before last name.
 */
package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable

data class Customer(
        val firstName: String,
        val lastName: String
): Parcelable {
    companion object CREATOR: Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer {
            return Customer(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Customer?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int = 0
}
