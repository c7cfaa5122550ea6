/*
 * Holds one vehicle class string, which Gson fills from the vehicleClass JSON key, and moves it
 * through an Android Parcel as a single string.
 */
package com.melneren.oneapp.flex.repository.entity.flex.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailableVehicleClass(
    @SerializedName("vehicleClass")
    val vehicleClass: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null class is written as a null string, and the parcel constructor reads it back as
        // null.
        parcel.writeString(vehicleClass)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableVehicleClass> {
        override fun createFromParcel(parcel: Parcel): AvailableVehicleClass {
            return AvailableVehicleClass(parcel)
        }

        override fun newArray(size: Int): Array<AvailableVehicleClass?> {
            return arrayOfNulls(size)
        }
    }
}
