/*
 * Holds two optional coordinates, read by Gson from the JSON keys lat and lon, and flattens them
 * into an Android Parcel. writeToParcel and CREATOR.createFromParcel must agree on one layout: for
 * each value, a presence int, then the double only when it is present.
 */
package com.melneren.oneapp.flex.repository.entity.flex.dealer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DealerLocation(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lon")
    val lon: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 1 or 0 marker lets a null coordinate come back as null rather than 0.0; for example,
        // lat=null and lon=2.5 write 0, then 1 and 2.5.
        if (lat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        } else {
            parcel.writeInt(0)
        }
        if (lon != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lon)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealerLocation> {
        override fun createFromParcel(parcel: Parcel): DealerLocation = DealerLocation(
            if (parcel.readInt()!=0) {
                parcel.readDouble()
            } else {
                null
            },
            if (parcel.readInt()!=0) {
                parcel.readDouble()
            } else {
                null
            }
        )
        override fun newArray(size: Int): Array<DealerLocation?> = arrayOfNulls(size)
    }
}
