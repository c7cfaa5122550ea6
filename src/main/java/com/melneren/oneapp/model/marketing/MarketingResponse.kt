/*
 * Carries an optional MarketingPayload inside a Parcel. A 1 or 0 flag records whether payload
 * bytes follow, and the Parcel constructor reads that flag before handing off to the payload's own
 * reader.
 */
package com.melneren.oneapp.model.marketing

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.model.BaseResponse

data class MarketingResponse(var payload: MarketingPayload? = null) : BaseResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The let has already consumed the outer flag, so the payload reader starts
                // exactly at its own cards flag.
                MarketingPayload.CREATOR.createFromParcel(parcel)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketingResponse> {
        override fun createFromParcel(parcel: Parcel): MarketingResponse {
            return MarketingResponse(parcel)
        }

        override fun newArray(size: Int): Array<MarketingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
