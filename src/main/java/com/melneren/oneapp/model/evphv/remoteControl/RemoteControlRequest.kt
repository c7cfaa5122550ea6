/*
 * Builds the body of a remote-control command: a command string plus optional climate and
 * reservation-charge settings, serialized by Gson under their JSON keys and parceled between
 * components. The command is written directly, since writeString accepts null. Each nested object
 * gets a 1 or 0 presence flag and, when present, is written inline by its own writeToParcel.
 */
package com.melneren.oneapp.model.evphv.remoteControl

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemoteControlRequest(
    @SerializedName("command")
    var command: String?,
    @SerializedName("remoteHvac")
    var remoteHvac : RemoteHvac?,
    @SerializedName("reservationCharge")
    var reservationCharge : ReservationCharge?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { RemoteHvac.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ReservationCharge.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(command)
        if (remoteHvac != null) {
            parcel.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            // The nested bytes follow the flag directly, so RemoteHvac's read and write layouts
            // must stay matched.
            remoteHvac!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (reservationCharge != null) {
            parcel.writeInt(1)
            reservationCharge!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteControlRequest> {
        override fun createFromParcel(parcel: Parcel): RemoteControlRequest {
            return RemoteControlRequest(parcel)
        }

        override fun newArray(size: Int): Array<RemoteControlRequest?> {
            return arrayOfNulls(size)
        }
    }
}
