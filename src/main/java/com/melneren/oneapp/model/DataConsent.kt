/*
 * Holds four nullable, mutable consent strings and parcels them as four strings in declaration
 * order. Values are trimmed once at construction, including when rebuilt from a parcel, but later
 * assignments to the vars are not trimmed.
 */
package com.melneren.oneapp.model

import android.os.Parcel
import android.os.Parcelable

class DataConsent(
    var serviceConnect: String? = null,
    var can300: String? = null,
    var dealerContact: String? = null,
    var ubi: String? = null
) : Parcelable {

    init {
        // Null stays null through ?.; e.g. " Y " is stored as "Y".
        this.serviceConnect = this.serviceConnect?.trim()
        this.can300 = this.can300?.trim()
        this.dealerContact = this.dealerContact?.trim()
        this.ubi = this.ubi?.trim()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceConnect)
        parcel.writeString(can300)
        parcel.writeString(dealerContact)
        parcel.writeString(ubi)
    }

    companion object CREATOR : Parcelable.Creator<DataConsent> {
        override fun createFromParcel(parcel: Parcel): DataConsent {
            // Argument order must match writeToParcel, since all four values are plain strings and
            // a mismatch would not fail.
            return DataConsent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DataConsent?> {
            return arrayOfNulls(size)
        }
    }
}
