/*
 * Holds the list of geofences from a reply, which Gson fills, and flattens it into an Android
 * Parcel as one counted block, in which each GeoFence writes and reads its own fields.
 */
package com.melneren.oneapp.flex.repository.entity.flex.geofence

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GeofencesPayload(
    @SerializedName("geoFences")
    val geoFences: List<GeoFence>?
) : Parcelable {
    // The list is stored as a presence flag, then its size, then its items.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // For example, three geofences give flag 1, size 3, then three GeoFence records. A
            // null list gives only flag 0, while an empty list gives flag 1 and size 0.
            val size = parcel.readInt()
            ArrayList<GeoFence>(size).apply {
                repeat(size) { add(GeoFence.CREATOR.createFromParcel(parcel)) }
            }
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (geoFences != null) {
            parcel.writeInt(1)
            parcel.writeInt(geoFences.toTypedArray().size)
            geoFences.toTypedArray().forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeofencesPayload> {
        override fun createFromParcel(parcel: Parcel): GeofencesPayload {
            return GeofencesPayload(parcel)
        }

        override fun newArray(size: Int): Array<GeofencesPayload?> {
            return arrayOfNulls(size)
        }
    }
}
