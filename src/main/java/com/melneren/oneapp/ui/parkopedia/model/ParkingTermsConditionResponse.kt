/*
 * Wraps a single ParkingTermsConditionPayload so it can be parcelled; its parcel form is exactly
 * the payload's bytes with nothing added.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class ParkingTermsConditionResponse(val payload : ParkingTermsConditionPayload) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        ParkingTermsConditionPayload.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the payload directly, with no header, lets the constructor hand the parcel
        // straight to the payload CREATOR.
        payload.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParkingTermsConditionResponse> {
        override fun createFromParcel(parcel: Parcel): ParkingTermsConditionResponse {
            return ParkingTermsConditionResponse(parcel)
        }

        override fun newArray(size: Int): Array<ParkingTermsConditionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
