/*
 * Bundles a VIN, a subscriber GUID and a remote-user GUID into one Parcelable request. All three
 * are non-null strings, written and read in that order.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class AssignRemoteUserRequest(
        val vin: String,
        val subscriberGuid: String,
        val remoteUserGuid: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        parcel.writeString(subscriberGuid)
        parcel.writeString(remoteUserGuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssignRemoteUserRequest> {
        override fun createFromParcel(parcel: Parcel): AssignRemoteUserRequest {
            // Reads the strings back in the order writeToParcel wrote them. A null read fails at
            // its !! with a NullPointerException.
            return AssignRemoteUserRequest(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AssignRemoteUserRequest?> {
            return arrayOfNulls(size)
        }
    }

}
