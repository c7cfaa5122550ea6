/*
 * Holds an optional name and link, both null by default, and parcels them as two strings that are
 * read back in the order they were written.
 */
package com.melneren.oneapp.model.garage

import android.os.Parcel
import android.os.Parcelable

data class ConnectTechModel(
    val name: String? = null,
    val link: String? = null
) : Parcelable {

    /**
     * name must go before link because createFromParcel passes the strings to the constructor by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnectTechModel> {
        override fun createFromParcel(parcel: Parcel): ConnectTechModel {
            return ConnectTechModel(
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ConnectTechModel?> {
            return arrayOfNulls(size)
        }
    }
}
