/*
 * Pairs a subscription id with an auto-renew flag and makes the pair Parcelable.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class AutoRenew(
        val subscriptionId: String,
        val autoRenew: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionId)
        // The flag is stored as an int: true becomes 1 and false becomes 0.
        parcel.writeInt(if (autoRenew) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoRenew> {
        override fun createFromParcel(parcel: Parcel): AutoRenew {
            return AutoRenew(
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AutoRenew?> {
            return arrayOfNulls(size)
        }
    }

}
