/*
 * Wraps an SXMAccountUpdatePayload under the JSON key payload. It parcels by handing all writing
 * and reading to the payload and adds nothing of its own to the parcel.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SXMAccountUpdateResponse(
    @SerializedName("payload")
    val payload:SXMAccountUpdatePayload):Parcelable
{
    constructor(parcel: Parcel) : this(
        SXMAccountUpdatePayload.CREATOR.createFromParcel(parcel)
    ) {
    }

    // The parcel holds only the payload's fields, so the constructor reads them back directly with
    // no header.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel,0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SXMAccountUpdateResponse> {
        override fun createFromParcel(parcel: Parcel): SXMAccountUpdateResponse {
            return SXMAccountUpdateResponse(parcel)
        }

        override fun newArray(size: Int): Array<SXMAccountUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
