/*
 * Describes one tax entry whose amount, rate, type and description are all kept as strings, and
 * parcels them as four strings.
 */
package com.melneren.oneapp.flex.repository.entity.flex.dealer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Taxes(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("rate")
    val rate: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("description")
    val description: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order (amount, rate, type, description) must match the read order in
        // createFromParcel, because the parcel holds no field names. Swapping two lines would
        // silently swap their values.
        parcel.writeString(amount)
        parcel.writeString(rate)
        parcel.writeString(type)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Taxes> {
        override fun createFromParcel(parcel: Parcel): Taxes {
            return Taxes(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Taxes?> {
            return arrayOfNulls(size)
        }
    }
}
