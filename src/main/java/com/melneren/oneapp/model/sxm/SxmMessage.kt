/*
 * Makes a message of three nullable strings passable through an Android Parcel. The description,
 * the detailed description and the response code are written in that order and read back in the
 * same order, so changing only one side would silently swap fields.
 */
package com.melneren.oneapp.model.sxm

import android.os.Parcel
import android.os.Parcelable

data class SxmMessage(
    var description: String? = null,
    var detailedDescription: String?= null,
    var responseCode: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(detailedDescription)
        parcel.writeString(responseCode)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SxmMessage> = Creator()
    }
    class Creator : Parcelable.Creator<SxmMessage> {
        override fun createFromParcel(parcel: Parcel): SxmMessage {
            // Because readString returns null where null was written, null fields survive the
            // round trip.
            return SxmMessage(description = parcel.readString(),
                detailedDescription = parcel.readString(),
                responseCode = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SxmMessage?> {
            return arrayOfNulls(size)
        }
    }
}
