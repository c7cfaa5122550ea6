/*
 * Holds a label for a group of days together with its open and close times. onGroupedOpenHours
 * formats the times for display, and the three strings are parcelled in declaration order.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Class to contain booking grouped open hours details
 */
data class BookingGroupedOpenHours(
    val groupedDays: String,
    val openTime: String,
    val closeTime: String
) : Parcelable {

    /**
     * Get Grouped Operating Hours
     */
    fun onGroupedOpenHours(): String {
        // An empty closeTime shows openTime alone, so "09:00" and "" give "09:00". Any other
        // closeTime is joined to openTime with a spaced dash, so "09:00" and "17:00" give "09:00 -
        // 17:00".
        val groupedOpenHours: String = if (openTime != null && closeTime == "" ) {
            openTime.toString()
        } else if (openTime != null && closeTime != null) {
            "$openTime - $closeTime"
        } else {
            ""
        }

        return groupedOpenHours
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupedDays)
        parcel.writeString(openTime)
        parcel.writeString(closeTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingGroupedOpenHours> {
        override fun createFromParcel(parcel: Parcel): BookingGroupedOpenHours {
            // Reads the strings in the order writeToParcel writes them. Each !! throws on a null
            // string, because all three fields are non-null.
            return BookingGroupedOpenHours(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BookingGroupedOpenHours?> {
            return arrayOfNulls(size)
        }
    }

}
