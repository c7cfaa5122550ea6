/*
 * Wraps a dealer-filters reply (numeric code, message, payload and status), which Gson fills, and
 * carries it through an Android Parcel. The parcel constructor reads the fields in the exact order
 * writeToParcel writes them, with a 1/0 flag in front of the nullable code and the nullable
 * payload.
 */
package com.melneren.oneapp.flex.repository.entity.flex.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DealerFiltersResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("payload")
    val payload: DealerFilterPayload?,
    @SerializedName("status")
    val status: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt()!= 0) {
            // The Int code needs its own flag because an int slot in the parcel cannot hold null,
            // while strings carry null themselves.
            parcel.readInt()
        } else {
            null
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            DealerFilterPayload(parcel)
        } else {
            null
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code != null ) {
            parcel.writeInt(1)
            parcel.writeInt(code)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(message)

        if (payload != null) {
            parcel.writeInt(1)
            // The payload is written inline after its flag, so the reader builds it straight from
            // the same parcel before it reads status.
            payload.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealerFiltersResponse> {
        override fun createFromParcel(parcel: Parcel): DealerFiltersResponse {
            return DealerFiltersResponse(parcel)
        }

        override fun newArray(size: Int): Array<DealerFiltersResponse?> {
            return arrayOfNulls(size)
        }
    }
}
