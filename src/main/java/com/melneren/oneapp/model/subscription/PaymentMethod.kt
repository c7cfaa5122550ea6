/*
 * Parcelable payment method with a nullable type and id, written and read as two strings in the
 * same order.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
    val methodType: String?,
    val id: String?
) : Parcelable {
    /**
     * Both fields are nullable, so a null written by writeToParcel reads back as null instead of
     * failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(methodType)
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel) = PaymentMethod(parcel)
        override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
    }
}
