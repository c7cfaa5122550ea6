/*
 * Pairs a car's map position with optional popup text and parcels them in that order.
 */
package com.melneren.oneapp.flex.model.entity.location

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

class VehicleLocationInfo(var carLocation: LatLng, val carPopupInfo: String?) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // LatLng writes its coordinates inline without a class name, so createFromParcel reads
            // them first through LatLng.CREATOR.
            carLocation.writeToParcel(this, 0)
            // writeString keeps a null popup text, and readString returns it as null.
            writeString(carPopupInfo)
        }
    }

    companion object CREATOR : Parcelable.Creator<VehicleLocationInfo> {
        override fun createFromParcel(parcel: Parcel): VehicleLocationInfo {
            return VehicleLocationInfo(LatLng.CREATOR.createFromParcel(parcel), parcel.readString())
        }

        override fun newArray(size: Int): Array<VehicleLocationInfo?> {
            return arrayOfNulls(size)
        }
    }

}
