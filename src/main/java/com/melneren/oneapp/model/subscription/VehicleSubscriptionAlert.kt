/*
 * Describes a vehicle subscription alert as six nullable strings and makes it Parcelable.
 * writeToParcel writes the strings in declaration order, and the creator reads them back in that
 * same order, passing each straight to the constructor. Reordering either side swaps fields
 * without any error.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class VehicleSubscriptionAlert(
    val category: String?,
    val title: String?,
    val subtitle: String?,
    val body: String?,
    val url: String?,
    val image: String?
) : Parcelable {
    companion object {
        /**
         * Set in the init block below when the companion is initialized, so reading it does not
         * hit the uninitialized lateinit case.
         */
        lateinit var CREATOR: Parcelable.Creator<VehicleSubscriptionAlert>

        init {
            CREATOR = object : Parcelable.Creator<VehicleSubscriptionAlert> {
                override fun newArray(size: Int): Array<VehicleSubscriptionAlert?> = arrayOfNulls(size)
                override fun createFromParcel(parcel: Parcel): VehicleSubscriptionAlert {
                    return VehicleSubscriptionAlert(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(category)
            writeString(title)
            writeString(subtitle)
            writeString(body)
            writeString(url)
            writeString(image)
        }
    }
}
