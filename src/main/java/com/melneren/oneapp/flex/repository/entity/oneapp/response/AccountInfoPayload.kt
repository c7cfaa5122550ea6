/*
 * Holds an account's id, status and type strings plus an optional AccountInfoSubscriber, and
 * parcels them in that order. The three strings go through writeString directly. The customer is
 * preceded by a presence flag, and its fields are then written by the subscriber's own
 * writeToParcel, which the Parcel constructor hands back to AccountInfoSubscriber.CREATOR.
 */
package com.melneren.oneapp.flex.repository.entity.oneapp.response

import android.os.Parcel
import android.os.Parcelable

data class AccountInfoPayload(
    var id: String? = null,
    var status: String? = null,
    var type: String? = null,
    var customer: AccountInfoSubscriber? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.takeIf { it.readInt() != 0 }?.let { in1 -> AccountInfoSubscriber.CREATOR.createFromParcel(in1) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status)
        parcel.writeString(type)
        customer?.also {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountInfoPayload> {
        override fun createFromParcel(parcel: Parcel): AccountInfoPayload {
            return AccountInfoPayload(parcel)
        }

        override fun newArray(size: Int): Array<AccountInfoPayload?> {
            return arrayOfNulls(size)
        }
    }
}
