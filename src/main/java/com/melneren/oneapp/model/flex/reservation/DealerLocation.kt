/*
 * Holds a dealer's latitude and longitude, filled by Gson from the "lat" and "lon" keys, and
 * passes them through a Parcel. Each coordinate is written as an int flag followed by a double
 * only when it is present, so a missing coordinate stays null across the round trip rather than
 * becoming 0.0.
 */
package com.melneren.oneapp.model.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DealerLocation(@SerializedName("lat") val lat : Double?,
                          @SerializedName("lon") val lon : Double?) : Parcelable {
    /**
     * Reads lat and then lon, in the order writeToParcel wrote them. For example, a null lat with
     * lon 1.5 reads flag 0, then flag 1 and 1.5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a 1/0 presence flag.
        fun writeNullableDouble(double: Double?) {
            if (double != null) {
                parcel.writeInt(1)
                parcel.writeDouble(double)
            } else {
                parcel.writeInt(0)
            }
        }

        writeNullableDouble(lat)
        writeNullableDouble(lon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealerLocation> {
        override fun createFromParcel(parcel: Parcel): DealerLocation {
            return DealerLocation(parcel)
        }

        override fun newArray(size: Int): Array<DealerLocation?> {
            return arrayOfNulls(size)
        }
    }
}
