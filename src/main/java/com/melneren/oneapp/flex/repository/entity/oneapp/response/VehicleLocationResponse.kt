/*
 * Wraps an optional VehicleLocationPayload in a BaseResponse and parcels it behind a presence
 * flag, so a null payload survives the round trip.
 */
package com.melneren.oneapp.flex.repository.entity.oneapp.response

import android.os.Parcel
import android.os.Parcelable

import com.melneren.oneapp.flex.repository.entity.oneapp.BaseResponse

class VehicleLocationResponse(val payload: VehicleLocationPayload? = null) : BaseResponse(), Parcelable {
    /**
     * A non-zero flag means a payload follows and is read by VehicleLocationPayload's CREATOR;
     * otherwise payload stays null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) VehicleLocationPayload.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Writes 1 followed by the payload's fields, or only 0 when payload is null, matching what the
     * constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (payload != null) {
            parcel.writeInt(1)
            payload.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<VehicleLocationResponse> {
        override fun createFromParcel(parcel: Parcel): VehicleLocationResponse {
            return VehicleLocationResponse(parcel)
        }

        override fun newArray(size: Int): Array<VehicleLocationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
