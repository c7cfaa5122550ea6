/*
 * Records whether one service category is active and when it started, and parcels it as a string,
 * an int flag and a string.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class UserServices(
    val serviceCategory: String,
    val status: Boolean, val startDate: String
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceCategory)
        // The status is written as an int between the two strings, 1 for true and 0 for false.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(startDate)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserServices> {
        override fun createFromParcel(parcel: Parcel): UserServices {
            // The reads follow the write order of string, int, string. Any nonzero int is read as
            // true.
            return UserServices(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserServices?> {
            return arrayOfNulls(size)
        }
    }
}
