/*
 * Holds the request number and return code the server sends back for a remote command, with JSON
 * key appRequestNo mapped to requestNo. Both are parceled as two strings in declaration order.
 */
package com.melneren.oneapp.model.evphv.remoteControl

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemoteControlPayload(
    @SerializedName("appRequestNo")
    val requestNo: String,
    @SerializedName("returnCode")
    val returnCode: String
) : Parcelable {
    /**
     * The non-null assertions throw if the parcel holds a null string here, which writeToParcel
     * cannot produce because both fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestNo)
        parcel.writeString(returnCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteControlPayload> {
        override fun createFromParcel(parcel: Parcel): RemoteControlPayload {
            return RemoteControlPayload(parcel)
        }

        override fun newArray(size: Int): Array<RemoteControlPayload?> {
            return arrayOfNulls(size)
        }
    }
}
