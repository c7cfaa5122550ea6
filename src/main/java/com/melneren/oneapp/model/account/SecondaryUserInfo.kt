/*
 * Holds a secondary user's first and last name from JSON and parcels them as two strings, first
 * name before last name.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SecondaryUserInfo(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, so swapping the two reads would silently
     * exchange the names, and !! throws on a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecondaryUserInfo> {
        override fun createFromParcel(parcel: Parcel): SecondaryUserInfo {
            return SecondaryUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<SecondaryUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
