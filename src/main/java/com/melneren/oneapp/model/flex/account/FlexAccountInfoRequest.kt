/*
 * Wraps an optional driver license request and an optional insurance request, both null by
 * default, so either part can be sent alone. Each one is written with writeParcelable and read
 * back with readParcelable in the same order, license first.
 */
package com.melneren.oneapp.model.flex.account

import android.os.Parcel
import android.os.Parcelable

import com.melneren.oneapp.flex.model.entity.reservation.FlexDriverLicenseInfoRequest
import com.melneren.oneapp.flex.model.entity.reservation.FlexInsuranceRequest

data class FlexAccountInfoRequest(
    val driverLicenseAccount: FlexDriverLicenseInfoRequest? = null,
    val insuranceAccount: FlexInsuranceRequest? = null
) : Parcelable {
    /**
     * Both nested values are loaded with this class's class loader, and a null written by
     * writeParcelable reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(FlexAccountInfoRequest::class.java.classLoader),
        parcel.readParcelable(FlexAccountInfoRequest::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(driverLicenseAccount, flags)
        parcel.writeParcelable(insuranceAccount, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlexAccountInfoRequest> {
        override fun createFromParcel(parcel: Parcel): FlexAccountInfoRequest {
            return FlexAccountInfoRequest(parcel)
        }

        override fun newArray(size: Int): Array<FlexAccountInfoRequest?> {
            return arrayOfNulls(size)
        }
    }
}
