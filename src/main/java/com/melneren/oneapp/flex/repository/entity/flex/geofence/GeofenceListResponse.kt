/*
 * Wraps a geofence-list reply (code, message, payload and status), which Gson fills, and carries
 * it through an Android Parcel. The layout is a flagged code, the message string, a flagged
 * payload, then the status string.
 */
package com.melneren.oneapp.flex.repository.entity.flex.geofence

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GeofenceListResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("payload")
    val payload: GeofencesPayload?,
    @SerializedName("status")
    val status: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()!=0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The payload is built directly from the shared parcel and consumes exactly the
            // geofence block that writeToParcel wrote, so the status string after it is read from
            // the right position.
            GeofencesPayload(parcel)
        } else {
            null
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code != null ) {
            parcel.writeInt(1)
            parcel.writeInt(code)
        } else {
            // Flag 0 alone marks a null code, and no int follows it.
            parcel.writeInt(0)
        }

        parcel.writeString(message)

        if (payload != null) {
            parcel.writeInt(1)
            payload.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeofenceListResponse> {
        override fun createFromParcel(parcel: Parcel): GeofenceListResponse {
            return GeofenceListResponse(parcel)
        }

        override fun newArray(size: Int): Array<GeofenceListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
