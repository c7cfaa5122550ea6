/*
 * Wraps the eligibility payload under the JSON "payload" key for Gson. It also lets the wrapper
 * travel through an Android Parcel by handing all of its bytes to the payload's own parceling.
 */
package com.melneren.oneapp.model.dynamicNavigation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DynamicNavEligibilityAPIResponse(
    @SerializedName("payload")
    val payload: DynamicNavEligibilityPayLoadResponse
) : Parcelable{
    constructor(parcel: Parcel) : this(
        DynamicNavEligibilityPayLoadResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No marker or header goes before the payload, so the constructor can pass the parcel
        // straight to the payload's CREATOR. Any extra write here would have to be read back there
        // first.
        payload.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DynamicNavEligibilityAPIResponse> {
        override fun createFromParcel(parcel: Parcel): DynamicNavEligibilityAPIResponse {
            return DynamicNavEligibilityAPIResponse(parcel)
        }

        override fun newArray(size: Int): Array<DynamicNavEligibilityAPIResponse?> {
            return arrayOfNulls(size)
        }
    }
}
