/*
 * Holds one opening and closing time pair as the raw strings from JSON and parcels them as two
 * strings, opening time first; createFromParcel reads them back in that same order.
 */
package com.melneren.oneapp.model.flex.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpenCloseSection (
    @SerializedName("openingTime")
    val openingTime: String?,
    @SerializedName("closingTime")
    val closingTime: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OpenCloseSection> {
        override fun createFromParcel(parcel: Parcel): OpenCloseSection {
            // Parcel's string reads return null where a null string was written, so a missing time
            // stays null after the round trip.
            val openingTime = parcel.readString()
            val closingTime = parcel.readString()
            return OpenCloseSection(openingTime, closingTime)
        }

        override fun newArray(size: Int): Array<OpenCloseSection?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openingTime)
        parcel.writeString(closingTime)
    }

}
