/*
 * Wraps a single payload string that Gson maps from JSON and that is Parcelable, so it can be
 * passed between Android components. The parcel holds just that one string.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SSAApiResponse(
        @SerializedName("payload")
        val payload:String) : Parcelable
{
    // A null string in the parcel makes the !! throw NullPointerException.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payload)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SSAApiResponse> {
        override fun createFromParcel(parcel: Parcel): SSAApiResponse {
            return SSAApiResponse(parcel)
        }

        override fun newArray(size: Int): Array<SSAApiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
