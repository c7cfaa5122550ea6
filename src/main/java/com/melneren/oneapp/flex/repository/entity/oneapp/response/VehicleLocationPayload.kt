/*
 * Holds a vehicle's coordinates, address and last-update text, with defaults of zero or null, and
 * makes them Parcelable for passing between Android components.
 */
package com.melneren.oneapp.flex.repository.entity.oneapp.response

import android.os.Parcel
import android.os.Parcelable

data class VehicleLocationPayload(
    var longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val address: String? = null,
    val lastUpdated: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Fields are written in the exact order the Parcel constructor reads them; swapping longitude
     * and latitude on one side only would go unnoticed, because both are Doubles and would still
     * read without error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(address)
        parcel.writeString(lastUpdated)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleLocationPayload> {
        override fun createFromParcel(parcel: Parcel): VehicleLocationPayload {
            return VehicleLocationPayload(parcel)
        }

        override fun newArray(size: Int): Array<VehicleLocationPayload?> {
            return arrayOfNulls(size)
        }
    }
}
