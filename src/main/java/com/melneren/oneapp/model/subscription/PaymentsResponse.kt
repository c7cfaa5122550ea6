/*
 * Wraps one PaymentsPayload and adds nothing of its own to the parcel, so its parcel layout is
 * exactly the payload's layout.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

/**
 * Wrapper object for payments responses
 */
class PaymentsResponse(val payload: PaymentsPayload) : Parcelable {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Passes 0 as flags instead of forwarding i.
        payload.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentsResponse> {
        /**
         * Reads with the payload's creator, matching the delegated write.
         */
        override fun createFromParcel(parcel: Parcel): PaymentsResponse {
            return PaymentsResponse(PaymentsPayload.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PaymentsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
