/*
 * Wraps a ReleaseNotePayload under the JSON key payload; parceling is left entirely to the
 * payload, which writes its fields inline into the same Parcel.
 */
package com.melneren.oneapp.model.garage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReleaseNoteAPIResponse(
        @SerializedName("payload")
        val payload: ReleaseNotePayload):Parcelable {
    /**
     * Nothing else is written, so the payload's CREATOR gets the parcel at its current position
     * and must read exactly what payload.writeToParcel wrote.
     */
    constructor(source: Parcel) : this(
        ReleaseNotePayload.CREATOR.createFromParcel(source) as ReleaseNotePayload
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        payload.writeToParcel(this, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReleaseNoteAPIResponse> = object : Parcelable.Creator<ReleaseNoteAPIResponse> {
            override fun createFromParcel(source: Parcel): ReleaseNoteAPIResponse = ReleaseNoteAPIResponse(source)
            override fun newArray(size: Int): Array<ReleaseNoteAPIResponse?> = arrayOfNulls(size)
        }
    }
}
