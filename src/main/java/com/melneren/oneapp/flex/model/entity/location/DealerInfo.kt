/*
 * Carries a dealer's name, address, distance, coordinates, phone and travel time as a Parcelable.
 * The text fields are written as strings, and the non-null LatLng is written in the middle through
 * its own parcel methods.
 */
package com.melneren.oneapp.flex.model.entity.location

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

class DealerInfo(
    val id: String?,
    var locationName: String? = "",
    var address: String? = "",
    var distance: String? = "",
    var latLng: LatLng,
    var dealerPhoneNumber: String? = "",
    var travelTime: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealerInfo> = object : Parcelable.Creator<DealerInfo> {
            override fun createFromParcel(source: Parcel): DealerInfo = DealerInfo(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                LatLng.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<DealerInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    /**
     * The LatLng sits between distance and dealerPhoneNumber, and CREATOR reads it at the same
     * position; moving it on only one side would misalign every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(locationName)
        dest.writeString(address)
        dest.writeString(distance)
        latLng.writeToParcel(dest, 0)
        dest.writeString(dealerPhoneNumber)
        dest.writeString(travelTime)
    }
}
