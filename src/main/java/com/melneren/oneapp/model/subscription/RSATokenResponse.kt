/*
 * Wraps a single RSATokenResponsePayload and becomes Parcelable by handing all reading and writing
 * to the payload's own methods.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class RSATokenResponse(
    val payload: RSATokenResponsePayload
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The payload's fields go straight into this parcel with no marker around them, so
        // createFromParcel must read them back through the payload's CREATOR.
        payload.writeToParcel(parcel,0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RSATokenResponse> {
        override fun createFromParcel(parcel: Parcel): RSATokenResponse {
            return RSATokenResponse(
                RSATokenResponsePayload.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<RSATokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
