/*
 * Wraps an UpdateHistoryPayload and adds nothing to the parcel format: reading and writing
 * delegate straight to the payload, so the wrapper's bytes are exactly the payload's
 * count-then-entries layout.
 */
package com.melneren.oneapp.model.garage

import android.os.Parcel
import android.os.Parcelable

data class VehicleStatusHistoryModel(
    val payload: UpdateHistoryPayload
) : Parcelable {

    /**
     * Calls the payload's parcel constructor directly, matching writeToParcel, which writes no
     * header before the payload.
     */
    constructor(parcel: Parcel) : this(
        UpdateHistoryPayload(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel,0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleStatusHistoryModel> {

        override fun createFromParcel(parcel: Parcel): VehicleStatusHistoryModel {
            return VehicleStatusHistoryModel(parcel)
        }

        override fun newArray(size: Int): Array<VehicleStatusHistoryModel?> {
            return arrayOfNulls(size)
        }
    }

}
