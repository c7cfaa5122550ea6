/*
 * Wraps a NotificationRequest20TMPayload under the JSON key payload, and parcels it by letting the
 * payload write its own fields directly into the same Parcel.
 */
package com.melneren.oneapp.model.garage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationRequest20TM(
        @SerializedName("payload")
        val payload: NotificationRequest20TMPayload):Parcelable {
    /**
     * No length or marker comes before the payload, so the payload's CREATOR reads its fields
     * straight from the parcel's current position.
     */
    constructor(source: Parcel) : this(
        NotificationRequest20TMPayload.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        payload.writeToParcel(this, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationRequest20TM> = object : Parcelable.Creator<NotificationRequest20TM> {
            override fun createFromParcel(source: Parcel): NotificationRequest20TM = NotificationRequest20TM(source)
            override fun newArray(size: Int): Array<NotificationRequest20TM?> = arrayOfNulls(size)
        }
    }
}
