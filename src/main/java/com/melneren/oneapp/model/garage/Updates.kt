/*
 * Holds one update history entry as five strings and copies them to and from a Parcel in a fixed
 * field order, which writeToParcel and the parcel constructor must keep identical.
 */
package com.melneren.oneapp.model.garage

import android.os.Parcel
import android.os.Parcelable

data class Updates(
    val version: String,
    val notificationCode: String,
    val notificationType: String,
    val notificationTime: String,
    val description: String
) : Parcelable {
    /**
     * Each read is asserted non-null, so a null string in any of the five slots throws a
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(notificationCode)
        parcel.writeString(notificationType)
        parcel.writeString(notificationTime)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Updates> {

        override fun createFromParcel(parcel: Parcel): Updates {
            return Updates(parcel)
        }

        override fun newArray(size: Int): Array<Updates?> {
            return arrayOfNulls(size)
        }

    }
}
