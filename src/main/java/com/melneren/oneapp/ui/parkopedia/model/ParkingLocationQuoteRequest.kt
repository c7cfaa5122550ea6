/*
 * Holds the provider, location, time window, vehicle VIN and user id for a parking quote, and
 * passes them through a Parcel as six strings in a fixed order. endTime and vin are mutable, so
 * they can be changed after the request is built.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

class ParkingLocationQuoteRequest (
    val providerId: String,
    val locationId: String,
    val startTime: String,
    var endTime: String,
    var vin: String,
    val userIdGuid: String
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes; every value is read with !!, so a null string
     * in the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providerId)
        parcel.writeString(locationId)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(vin)
        parcel.writeString(userIdGuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingLocationQuoteRequest> = object : Parcelable.Creator<ParkingLocationQuoteRequest> {
            override fun createFromParcel(parcel: Parcel): ParkingLocationQuoteRequest {
                return ParkingLocationQuoteRequest(parcel)
            }

            override fun newArray(size: Int): Array<ParkingLocationQuoteRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
