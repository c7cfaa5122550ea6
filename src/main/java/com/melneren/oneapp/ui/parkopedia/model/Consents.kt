/*
 * Holds a consent's id, version id and status as strings and parcels them. writeToParcel writes
 * the three in declaration order and createFromParcel reads them back in that order, so reordering
 * either side shifts every field.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Class to contain consent details
 */
data class Consents(
    val consentId: String,
    val versionId: String,
    val status: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consentId)
        parcel.writeString(versionId)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Consents> {
        override fun createFromParcel(parcel: Parcel): Consents {
            // Each !! throws if a string was parcelled as null.
            return Consents(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Consents?> {
            return arrayOfNulls(size)
        }
    }

}
