/*
 * Holds one group of days with its opening and closing times, all as non-null strings, so a
 * grouped schedule entry can be passed as a Parcelable. Write order and read order must match.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class LocationGroupedOpenHours(
    val groupedDays: String,
    val openTime:String,
    val closeTime: String
):Parcelable {

    /**
     * Writes the days, then the open time, then the close time; createFromParcel reads them back
     * in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupedDays)
        parcel.writeString(openTime)
        parcel.writeString(closeTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationGroupedOpenHours> {
        override fun createFromParcel(parcel: Parcel): LocationGroupedOpenHours {
            // The non-null assertions mean a parcel containing a null string throws
            // NullPointerException instead of returning an object.
            return LocationGroupedOpenHours(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationGroupedOpenHours?> {
            return arrayOfNulls(size)
        }
    }
}
