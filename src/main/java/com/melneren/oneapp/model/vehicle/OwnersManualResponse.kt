/*
 * Wraps a single manual payload under the JSON key payload and parcels it by handing off entirely
 * to OwnersManualPayload, so its parcel format is exactly the payload's.
 */
package com.melneren.oneapp.model.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OwnersManualResponse(
        @SerializedName("payload")
        val payload: OwnersManualPayload
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        payload.writeToParcel(parcel,0)
    }

    companion object CREATOR : Parcelable.Creator<OwnersManualResponse> {
        override fun createFromParcel(parcel: Parcel): OwnersManualResponse {
            // Reads the payload directly with no extra header, mirroring writeToParcel.
            return OwnersManualResponse(OwnersManualPayload.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<OwnersManualResponse?> {
            return arrayOfNulls(size)
        }
    }
}
