/*
 * Holds a parking search's place name, coordinates, start time and duration, and writes them to a
 * Parcel as a string, two doubles and two strings. duration is mutable, so it can be adjusted
 * after the model is built.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

class ParkingSearchInputModel(
    val location: String,
    val latitude: Double,
    val longitude: Double,
    val startTime: String,
    var duration: String) :
    Parcelable {

    /**
     * Reads in write order, latitude before longitude; the three strings use !!, so a null one in
     * the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(location)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(startTime)
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParkingSearchInputModel> {
        override fun createFromParcel(parcel: Parcel): ParkingSearchInputModel {
            return ParkingSearchInputModel(parcel)
        }

        override fun newArray(size: Int): Array<ParkingSearchInputModel?> {
            return arrayOfNulls(size)
        }
    }
}
