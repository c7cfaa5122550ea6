/*
 * Carries the fields of a help center contact request and parcels them as six strings in
 * declaration order, with brand, bookingId, additionalInfo and supportCategory allowed to be null.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Class to contain help center request
 */
data class ContactHelpCenterRequest(
    val userIdGuid: String,
    val brand: String?,
    val bookingId: String?,
    val customerEmail: String,
    val additionalInfo: String?,
    val supportCategory: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userIdGuid)
        parcel.writeString(brand)
        parcel.writeString(bookingId)
        parcel.writeString(customerEmail)
        parcel.writeString(additionalInfo)
        parcel.writeString(supportCategory)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactHelpCenterRequest> {
        override fun createFromParcel(parcel: Parcel): ContactHelpCenterRequest {
            // Reads the strings in the order writeToParcel writes them. Only userIdGuid and
            // customerEmail are forced non-null with !!, which throws on a null string. The other
            // four take null as it was written.
            return ContactHelpCenterRequest(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactHelpCenterRequest?> {
            return arrayOfNulls(size)
        }
    }

}
