/*
 * Carries a start time and an end time as strings in a Parcelable, and createFromParcel reads them
 * back in the order writeToParcel wrote them.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class LocationRateInfoDetails(val startTime:String, val endTime:String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
     }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationRateInfoDetails> {
        override fun createFromParcel(parcel: Parcel): LocationRateInfoDetails {
            // Both reads use !!, so a null string in the parcel throws a NullPointerException
            // instead of building the object.
            return LocationRateInfoDetails(parcel.readString()!!,
                                           parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LocationRateInfoDetails?> {
            return arrayOfNulls(size)
        }
    }
}
