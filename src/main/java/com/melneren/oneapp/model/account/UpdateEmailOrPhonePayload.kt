/*
 * Wraps a CustomerUpdate for passing across Android parcels, delegating both writing and reading
 * to CustomerUpdate, so its creator must consume exactly what its writeToParcel produced.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Not a data class, so equality and hashing compare identity rather than the customer.
 */
class UpdateEmailOrPhonePayload (
    val customer: CustomerUpdate
) : Parcelable {
    constructor(parcel: Parcel) : this(
            CustomerUpdate.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        customer.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateEmailOrPhonePayload> {
        override fun createFromParcel(parcel: Parcel): UpdateEmailOrPhonePayload {
            return UpdateEmailOrPhonePayload(parcel)
        }

        override fun newArray(size: Int): Array<UpdateEmailOrPhonePayload?> {
            return arrayOfNulls(size)
        }
    }
}
