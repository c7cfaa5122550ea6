/*
 * Wraps a DealerId payload in a parcelable BaseResponse; writing delegates entirely to the
 * payload, and reading rebuilds it through DealerId's CREATOR, so this parcel's layout is exactly
 * DealerId's own.
 */
package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.model.BaseResponse

data class DealerIdResponse(val payload: DealerId) : BaseResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        DealerId.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<DealerIdResponse> {
        override fun createFromParcel(parcel: Parcel): DealerIdResponse {
            return DealerIdResponse(parcel)
        }

        override fun newArray(size: Int): Array<DealerIdResponse?> {
            return arrayOfNulls(size)
        }
    }
}
