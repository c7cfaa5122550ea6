/*
 * Holds an optional numeric error code plus payload and state strings from JSON. For parceling,
 * the error code is written first, then payload, then state, and the parcel constructor reads them
 * back in that same order.
 */
package com.melneren.oneapp.model.flex

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FlexBaseResponse(
    @SerializedName("errorCode") val errorCode: Int?,
    @SerializedName("payload") val payload: String?,
    @SerializedName("state") val state: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A parcel Int can't represent null, so a 1 or 0 marker comes before the value. For
        // example, errorCode 404 writes 1 then 404, while null writes only 0.
        if (errorCode != null) {
            dest.writeInt(1)
            dest.writeInt(errorCode)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(payload)
        dest.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlexBaseResponse> {
        override fun createFromParcel(parcel: Parcel): FlexBaseResponse {
            return FlexBaseResponse(parcel)
        }

        override fun newArray(size: Int): Array<FlexBaseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
