/*
 * Wraps a single BookingDetailsPayloadResponse and parcels it by delegating to the payload.
 * writeToParcel writes only the payload's own fields, and createFromParcel rebuilds the payload
 * through its creator, so both sides must stay in step.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Class to contain booking details response
 */
data class BookingDetailsResponse(
    val payload: BookingDetailsPayloadResponse
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): BookingDetailsResponse {
            return BookingDetailsResponse(BookingDetailsPayloadResponse.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BookingDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
