/*
 * Models support-center data as a text, a list of operating-hour strings and a list of contacts,
 * mapped from JSON by Gson and parcelable for Android. Each list is written as its size followed
 * by its items, in the order text, hours, contacts. The parcel constructor reads them back in that
 * same order.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SupportCenter(
    @SerializedName("supportText") val supportText: String,
    @SerializedName("operatingHours") val operatingHours: ArrayList<String>,
    @SerializedName("supportContacts") val supportContacts: ArrayList<SupportContacts>
): Parcelable {
    /**
     * Hour strings go into a list of nullable strings that is then cast, so a null entry passes
     * through instead of failing.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<String?>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readString())
            }
        } as ArrayList<String>,
        arrayListOf<SupportContacts>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(SupportContacts.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(supportText)
        parcel.writeInt(operatingHours.size)
        operatingHours.forEach { txt->
            parcel.writeString(txt)
        }
        parcel.writeInt(supportContacts.size)
        supportContacts.forEach { supportContact ->
         supportContact.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SupportCenter> {
        override fun createFromParcel(parcel: Parcel): SupportCenter {
            return SupportCenter(parcel)
        }

        override fun newArray(size: Int): Array<SupportCenter?> {
            return arrayOfNulls(size)
        }
    }
}
