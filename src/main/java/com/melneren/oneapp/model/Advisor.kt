/*
 * Holds an advisor's id, name and photo URL, all nullable, and flattens them into a Parcel as
 * three strings so the object can be passed between Android components.
 */
package com.melneren.oneapp.model

import android.os.Parcel
import android.os.Parcelable

data class Advisor(
    val advisorId: String?,
    val name: String?,
    val photoUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(advisorId)
        parcel.writeString(name)
        parcel.writeString(photoUrl)
    }

    companion object CREATOR : Parcelable.Creator<Advisor> {
        /**
         * Reads the three strings back in the order writeToParcel wrote them; swapping either side
         * would silently swap fields.
         */
        override fun createFromParcel(parcel: Parcel): Advisor {
            return Advisor(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Advisor?> {
            return arrayOfNulls(size)
        }
    }
}
