/*
 * Holds a distance as a value string and a unit string, carried as a Parcelable, and builds
 * display text from the value. The parcel stores value first, then unit.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class LocationDistanceFromSearchLocation(val value:String,val unit:String) : Parcelable {

    /**
     * Picks the suffix from value alone and never reads unit: "1" gives "1 Mile", "2" gives "2
     * Foot", "3" gives "3 Km" and "4" gives "4 Meter". Any other value, such as "5", gives "5
     * Miles".
     */
    fun onDistanceCalculation(): String {
        when(value){
            "1"-> return value + " Mile"
            "2"-> return value + " Foot"
            "3"-> return value + " Km"
            "4"-> return value + " Meter"
            else-> return value + " Miles"
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationDistanceFromSearchLocation> {
        /**
         * Reads value, then unit; the !! assertions make a null string in the parcel throw instead
         * of building the object.
         */
        override fun createFromParcel(parcel: Parcel): LocationDistanceFromSearchLocation {
            return LocationDistanceFromSearchLocation(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationDistanceFromSearchLocation?> {
            return arrayOfNulls(size)
        }
    }
}
