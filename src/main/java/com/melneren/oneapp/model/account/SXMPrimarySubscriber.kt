/*
 * Holds a primary subscriber's name, language and contact points as Gson maps them from JSON, and
 * moves them across Android parcels. The parcel constructor must read values in exactly the order
 * writeToParcel writes them: first name, last name, language, then the nested contact points.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SXMPrimarySubscriber(
        @SerializedName("firstName") val firstName: String,
        @SerializedName("lastName") val lastName: String,
        @SerializedName("language") val language: String,
        @SerializedName("contactPoints") val contactPoints: ContactPoints
) : Parcelable {
    /**
     * Strings are read by position, and each !! throws if a null string comes back.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, ContactPoints.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(language)
        contactPoints.writeToParcel(parcel, 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SXMPrimarySubscriber> {
        override fun createFromParcel(parcel: Parcel): SXMPrimarySubscriber {
            return SXMPrimarySubscriber(parcel)
        }

        override fun newArray(size: Int): Array<SXMPrimarySubscriber?> {
            return arrayOfNulls(size)
        }
    }
}
