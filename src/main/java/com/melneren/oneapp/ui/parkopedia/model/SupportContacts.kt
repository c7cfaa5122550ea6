/*
 * Describes one support contact as a contact string and an action type. Gson reads it from JSON,
 * and it travels in parcels both on its own and inside SupportCenter's contact list. The two
 * strings are written and read in the same order.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SupportContacts(
    @SerializedName("contact") val contact: String,
    @SerializedName("actionType") val actionType: String
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contact)
        parcel.writeString(actionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportContacts> {
        override fun createFromParcel(parcel: Parcel): SupportContacts {
            return SupportContacts(parcel)
        }

        override fun newArray(size: Int): Array<SupportContacts?> {
            return arrayOfNulls(size)
        }
    }


}
