/*
 * Carries an insurance provider, policy number and expiry as a Gson-mapped request that also
 * travels through a Parcel.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FlexInsuranceRequest(
    @field:SerializedName("provider") val provider: String?,
    @field:SerializedName("policyNumber") val policyNumber: String?,
    @field:SerializedName("expiry") val expiry: String?
) : Parcelable {

    /**
     * Strings go out in constructor order and Creator reads them back by position. writeString and
     * readString carry null, so missing values come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(provider)
        parcel.writeString(policyNumber)
        parcel.writeString(expiry)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<FlexInsuranceRequest> {
        override fun createFromParcel(parcel: Parcel): FlexInsuranceRequest {
            return FlexInsuranceRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FlexInsuranceRequest?> {
            return arrayOfNulls(size)
        }
    }
}
