/*
 * Wraps one payload and hands both writing and reading straight to ReservationListPayloadResponse.
 * It adds nothing of its own, so its parcel layout is identical to the payload's.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationListResponse (
    val payload: ReservationListPayloadResponse
) : Parcelable {
    constructor(parcel: Parcel) : this(
        ReservationListPayloadResponse(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The incoming flags are not passed on; 0 is used instead.
        payload.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationListResponse> {
        override fun createFromParcel(parcel: Parcel): ReservationListResponse {
            return ReservationListResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReservationListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
