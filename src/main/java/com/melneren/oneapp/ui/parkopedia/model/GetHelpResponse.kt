/*
 * Wraps a GetHelpPayload for Parcel transfer and delegates both writing and reading wholly to it,
 * so the parcel layout is exactly the payload's own.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the data for payload.
 */

data class GetHelpResponse(
        val payload: GetHelpPayload
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<GetHelpResponse> {
        override fun createFromParcel(parcel: Parcel): GetHelpResponse {
            return GetHelpResponse(GetHelpPayload.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GetHelpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
