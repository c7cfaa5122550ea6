/*
 * Wraps one AppDetailsPayload for Gson and parcels it by delegating entirely to the payload,
 * writing no bytes of its own, so its parcel layout equals the payload's.
 */
package com.melneren.oneapp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppDetailsResponse(
    @SerializedName("payload") val payload: AppDetailsPayload
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): AppDetailsResponse {
            return AppDetailsResponse(
                AppDetailsPayload.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AppDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flags are passed as 0 rather than forwarded.
        payload.writeToParcel(parcel, 0)
    }
}
