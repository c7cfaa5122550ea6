/*
 * Holds an account update payload of three strings and a nested SXMPrimarySubscriber, filled by
 * Gson from JSON and flattened into a Parcel. The subscriber is written inline after the strings
 * with no type marker, so reading must reach it at that exact position.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SXMAccountUpdatePayload(
    @SerializedName("id")
    val id:String,
    @SerializedName("status")
    val status:String,
    @SerializedName("type")
    val type:String,
    @SerializedName("primarySubscriber")
    val primarySubscriber:SXMPrimarySubscriber): Parcelable
{
    // Reads the three strings, then lets the subscriber's CREATOR continue from the same parcel
    // position.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        SXMPrimarySubscriber.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status)
        parcel.writeString(type)
        primarySubscriber.writeToParcel(parcel,0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SXMAccountUpdatePayload> {
        override fun createFromParcel(parcel: Parcel): SXMAccountUpdatePayload {
            return SXMAccountUpdatePayload(parcel)
        }

        override fun newArray(size: Int): Array<SXMAccountUpdatePayload?> {
            return arrayOfNulls(size)
        }
    }
}
