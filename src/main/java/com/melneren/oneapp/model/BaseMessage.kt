/*
 * Holds one status message's response code, description and detailed description, all nullable,
 * and parcels them as three strings in that order.
 */
package com.melneren.oneapp.model

import android.os.Parcel
import android.os.Parcelable

data class BaseMessage(
    val responseCode: String?,
    val description: String?,
    val detailedDescription: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(description)
        parcel.writeString(detailedDescription)
    }

    companion object CREATOR : Parcelable.Creator<BaseMessage> {
        override fun createFromParcel(parcel: Parcel): BaseMessage {
            // Reads in writeToParcel's order; BaseAPIStatus reads messages back-to-back, so each
            // must consume exactly three strings.
            return BaseMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaseMessage?> {
            return arrayOfNulls(size)
        }
    }
}
