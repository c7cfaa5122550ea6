/*
 * Wraps a single location-details payload for parceling, delegating both writing and reading to
 * ParkingLocationDetailsPayloadResponse with nothing written around it. The file also declares a
 * shared top-level currency symbol.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class ParkingLocationDetailsResponse(
    val payload: ParkingLocationDetailsPayloadResponse
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingLocationDetailsResponse> =
            object : Parcelable.Creator<ParkingLocationDetailsResponse> {
                override fun createFromParcel(source: Parcel): ParkingLocationDetailsResponse =
                    ParkingLocationDetailsResponse(
                        ParkingLocationDetailsPayloadResponse.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int): Array<ParkingLocationDetailsResponse?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        payload.writeToParcel(dest, 0)
    }
}

/**
 * This is shared top-level mutable state; reading it before any assignment throws
 * UninitializedPropertyAccessException.
 */
lateinit var localCurrencySymbolValue: String
