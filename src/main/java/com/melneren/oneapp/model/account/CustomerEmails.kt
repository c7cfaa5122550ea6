/*
 * Holds a named, typed email entry with an optional value, mapped from the JSON keys name, type
 * and value and parcelled as three strings in that order.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomerEmails(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerEmails> {
        override fun createFromParcel(parcel: Parcel): CustomerEmails {
            // Reads in writeToParcel's order; name and type must be present or !! throws, while a
            // null value round-trips as null.
            return CustomerEmails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomerEmails?> {
            return arrayOfNulls(size)
        }
    }
}
