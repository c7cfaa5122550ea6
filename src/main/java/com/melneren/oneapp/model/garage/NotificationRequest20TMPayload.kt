/*
 * Maps a notification request payload from JSON, where the key timeStamp fills installDate, and
 * parcels it as two ints followed by two strings.
 */
package com.melneren.oneapp.model.garage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationRequest20TMPayload(
    @SerializedName("notificationStatus")
    val notificationStatus: Int,
    @SerializedName("updateAvailable")
    val updateAvailable: Boolean,
    @SerializedName("versionNumber")
    val versionNumber: String,
    @SerializedName("timeStamp")
    val installDate: String
):Parcelable {
    /**
     * The second int decodes the Boolean: writeToParcel stores true as 1 and false as 0, so 1 != 0
     * reads back true and 0 reads back false; the two string reads use !! and throw if a null was
     * written.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt() != 0,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(notificationStatus)
        writeInt((if (updateAvailable) 1 else 0))
        writeString(versionNumber)
        writeString(installDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationRequest20TMPayload> = object : Parcelable.Creator<NotificationRequest20TMPayload> {
            override fun createFromParcel(source: Parcel): NotificationRequest20TMPayload = NotificationRequest20TMPayload(source)
            override fun newArray(size: Int): Array<NotificationRequest20TMPayload?> = arrayOfNulls(size)
        }
    }
}
