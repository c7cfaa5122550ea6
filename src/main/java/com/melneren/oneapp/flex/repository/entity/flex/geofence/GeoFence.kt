/*
 * Describes one geofence, with a center latitude and longitude, a radius, an id, and a
 * notification name and description, which Gson fills from JSON, and flattens it into an Android
 * Parcel. Each nullable number has a 1/0 presence flag in front of it, and strings are written
 * directly. The order is centerLat, centerLon, id, notificationDescription, notificationName,
 * radius, and the parcel constructor must follow it.
 */
package com.melneren.oneapp.flex.repository.entity.flex.geofence

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GeoFence(
    @SerializedName("centerLat")
    val centerLat: Double?,
    @SerializedName("centerLon")
    val centerLon: Double?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("notificationDescription")
    val notificationDescription: String?,
    @SerializedName("notificationName")
    val notificationName: String?,
    @SerializedName("radius")
    val radius: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // This is reached only when the flag was non-zero. With flag 0 no double was written,
            // so reading one here would shift every later field.
            parcel.readDouble()
        } else {
            null
        },
        if(parcel.readInt() != 0) {
            parcel.readDouble()
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(centerLat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(centerLat)
        } else {
            parcel.writeInt(0)
        }

        if(centerLon != null) {
            parcel.writeInt(1)
            parcel.writeDouble(centerLon)
        } else {
            parcel.writeInt(0)
        }

        // The three strings follow the declaration order, so the constructor's positional
        // readString calls line up with id, notificationDescription and notificationName.
        parcel.writeString(id)
        parcel.writeString(notificationDescription)
        parcel.writeString(notificationName)

        if(radius != null) {
            parcel.writeInt(1)
            parcel.writeInt(radius)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoFence> {
        override fun createFromParcel(parcel: Parcel): GeoFence {
            return GeoFence(parcel)
        }

        override fun newArray(size: Int): Array<GeoFence?> {
            return arrayOfNulls(size)
        }
    }
}
