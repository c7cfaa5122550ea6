/*
 * Wraps a DynamicPayLoadResponse under the JSON "payload" key and parcels it by passing the whole
 * Parcel through to the payload.
 */
package com.melneren.oneapp.model.dynamicNavigation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DynamicNavResponse(
    @SerializedName("payload")
    val payload: DynamicPayLoadResponse
) : Parcelable{
    constructor(parcel: Parcel) : this(
        DynamicPayLoadResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing else is written, so the bytes here are exactly those the constructor reads back
        // through the payload's CREATOR.
        payload.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DynamicNavResponse> {
        override fun createFromParcel(parcel: Parcel): DynamicNavResponse {
            return DynamicNavResponse(parcel)
        }

        override fun newArray(size: Int): Array<DynamicNavResponse?> {
            return arrayOfNulls(size)
        }
    }

}
