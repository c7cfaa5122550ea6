/*
 * Request body that says whether the update is a name change and carries the primary subscriber.
 * Gson maps it, and it parcels as an int flag followed by the subscriber's own fields.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SXMAccountUpdateRequest constructor(
    @SerializedName("isNameChange")
    val isNameChange: Boolean,
    @SerializedName("primarySubscriber")
    val primarySubscriber: SXMPrimarySubscriber) : Parcelable
{
    // Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel stores.
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        SXMPrimarySubscriber.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isNameChange) 1 else 0)
        // The subscriber's fields follow the flag directly, so this call must stay second to match
        // the constructor.
        primarySubscriber.writeToParcel(parcel,0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SXMAccountUpdateRequest> {
        override fun createFromParcel(parcel: Parcel): SXMAccountUpdateRequest {
            return SXMAccountUpdateRequest(parcel)
        }

        override fun newArray(size: Int): Array<SXMAccountUpdateRequest?> {
            return arrayOfNulls(size)
        }
    }
}
