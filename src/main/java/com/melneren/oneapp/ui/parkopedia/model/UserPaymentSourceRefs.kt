/*
 * Holds one saved payment source and writes it to a Parcel as five strings, a double and an int
 * flag. A Parcel stores no field names, so createFromParcel must read the values in the same order
 * writeToParcel writes them.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class UserPaymentSourceRefs(
    val userPaymentSourceId: String,
    val paymentSourceBrand: String,
    val lastDigits: String,
    val expDate: String,
    val fopStatus: String,
    val authLimit: Double,
    val isDefault: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userPaymentSourceId)
        parcel.writeString(paymentSourceBrand)
        parcel.writeString(lastDigits)
        parcel.writeString(expDate)
        parcel.writeString(fopStatus)
        parcel.writeDouble(authLimit)
        // The boolean is stored as 1 or 0. On reading, any nonzero int becomes true.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPaymentSourceRefs> {
        /**
         * Each !! throws if that string slot was written as null, so every string field must be
         * non-null when the object is parceled.
         */
        override fun createFromParcel(parcel: Parcel): UserPaymentSourceRefs {
            return UserPaymentSourceRefs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserPaymentSourceRefs?> {
            return arrayOfNulls(size)
        }
    }
}
