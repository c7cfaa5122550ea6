/*
 * Carries the store version, the mandatory version and a list of upcoming downtime entries for
 * Gson. It parcels them as two strings, then a count, then each entry through its own
 * writeToParcel. createFromParcel reverses that exact sequence, so both sides must change
 * together.
 */
package com.melneren.oneapp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppDetailsPayload(
    @SerializedName("appStoreVersion") val appStoreVersion: String,
    @SerializedName("mandatoryVersion") val mandatoryVersion: String,
    @SerializedName("upcomingDowntime") val upcomingDowntime: ArrayList<UpcomingDowntime>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppDetailsPayload> {
        override fun createFromParcel(parcel: Parcel): AppDetailsPayload {
            // Throws a NullPointerException if a null string was written in this position.
            val appStoreVersion = parcel.readString()!!
            val mandatoryVersion = parcel.readString()!!
            // Count followed by the downtime entries, without per-item null markers
            val size = parcel.readInt()
            // Presized to the count read above; a count of 0 gives an empty list, and no entry
            // bytes are read.
            val downtimeList = ArrayList<UpcomingDowntime>(size)
            repeat(size) {
                downtimeList.add(UpcomingDowntime.CREATOR.createFromParcel(parcel) as UpcomingDowntime)
            }
            return AppDetailsPayload(
                appStoreVersion,
                mandatoryVersion,
                downtimeList
            )
        }

        override fun newArray(size: Int): Array<AppDetailsPayload?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appStoreVersion)
        parcel.writeString(mandatoryVersion)
        parcel.writeInt(upcomingDowntime.size)
        // Each entry must consume exactly the bytes that UpcomingDowntime's creator reads back, or
        // every field after it is misread.
        upcomingDowntime.forEach { it.writeToParcel(parcel, 0) }
    }

}
