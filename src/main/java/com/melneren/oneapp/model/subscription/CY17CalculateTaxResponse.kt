/*
 * Wraps a tax calculation response payload so it can pass through an Android Parcel, handing all
 * field handling to the payload itself.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CY17CalculateTaxResponse (val payload : CY17TaxesResponsePayload) : Parcelable {
    /**
     * parcelableCreator fetches the payload class's CREATOR, whose createFromParcel must read back
     * what payload.writeToParcel writes below.
     */
    constructor(parcel: Parcel) : this(
            parcelableCreator<CY17TaxesResponsePayload>().createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel,0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CY17CalculateTaxResponse> {
        override fun createFromParcel(parcel: Parcel): CY17CalculateTaxResponse {
            return CY17CalculateTaxResponse(parcel)
        }

        override fun newArray(size: Int): Array<CY17CalculateTaxResponse?> {
            return arrayOfNulls(size)
        }
    }

}
