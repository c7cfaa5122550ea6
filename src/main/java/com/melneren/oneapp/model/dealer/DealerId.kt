/*
 * Carries a dealer code, two availability flags and an optional phone number across Android
 * Parcels; the Parcel constructor reads fields in exactly the order writeToParcel writes them, and
 * CREATOR routes unparcelling through that constructor.
 */
package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable

data class DealerId(
    val providerDealerCode: String?,
    val isPhoneNumberRequired: Boolean = false,
    val isDealerAvailable: Boolean = false,
    val phoneNumber: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providerDealerCode)
        parcel.writeInt(if (isPhoneNumberRequired) 1 else 0)
        parcel.writeInt(if (isDealerAvailable) 1 else 0)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealerId> {
        override fun createFromParcel(parcel: Parcel): DealerId {
            return DealerId(parcel)
        }

        override fun newArray(size: Int): Array<DealerId?> {
            return arrayOfNulls(size)
        }
    }
}
