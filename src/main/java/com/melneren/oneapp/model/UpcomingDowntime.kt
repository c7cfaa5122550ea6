package com.melneren.oneapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A planned server downtime announced by the app-details call: why, and the messages of the
 * features it affects.
 */
data class UpcomingDowntime(
    @SerializedName("reason") val reason: String?,
    @SerializedName("features") val features: MutableList<String?>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        parcel.writeStringList(features)
    }

    companion object CREATOR : Parcelable.Creator<UpcomingDowntime> {
        override fun createFromParcel(parcel: Parcel): UpcomingDowntime =
            UpcomingDowntime(parcel.readString(), parcel.createStringArrayList())

        override fun newArray(size: Int): Array<UpcomingDowntime?> = arrayOfNulls(size)
    }
}
