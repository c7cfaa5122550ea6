/*
 * Wraps a ParkingSearchPayLoad and parcels it by delegating to the payload's own writer and
 * creator. The payload is written inline with no presence flag, so it cannot be null.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class ParkingSearchResponse
    constructor(val payload: ParkingSearchPayLoad): Parcelable {
    constructor(parcel: Parcel) : this(
        ParkingSearchPayLoad.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes nothing of its own, so this object's parcel layout is exactly the payload's
        // layout.
        payload.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParkingSearchResponse> {
        override fun createFromParcel(parcel: Parcel): ParkingSearchResponse {
            return ParkingSearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<ParkingSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
