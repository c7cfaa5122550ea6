/*
 * Collects vehicle, map and reminder details for an install-update request in mutable fields that
 * default to null or false, so callers can set only what they need. writeToParcel and
 * CREATOR.createFromParcel pass fourteen values by position: three strings, one flag, five
 * strings, then five flags. Both sides must keep that order identical.
 */
package com.melneren.oneapp.model.dynamicNavigation

import android.os.Parcel
import android.os.Parcelable

/**
 * This is a model class which is used for handling Install Update API request.
 */

data class DynamicInstallUpdateRequest(
    var vin: String? = null,
    var guid: String? = null,
    var mapId: String? = null,
    var declined: Boolean = false,
    var mapVersion: String? = null,
    var mapExpirationDate: String? = null,
    var mapActivationDate: String? = null,
    var mapPurchaseDate: String? = null,
    var mapActivationNumber: String? = null,
    var remindMeTomorrow: Boolean = false,
    var remindMeAfterOneWeek: Boolean = false,
    var remindMeOnADate: Boolean = false,
    var updateComplete: Boolean = false,
    var resumed: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        parcel.writeString(guid)
        parcel.writeString(mapId)
        // Booleans are stored as ints, 1 for true and 0 for false. The declined flag sits between
        // mapId and mapVersion, and the reader takes it from the same spot.
        parcel.writeInt(if (declined) 1 else 0)
        parcel.writeString(mapVersion)
        parcel.writeString(mapExpirationDate)
        parcel.writeString(mapActivationDate)
        parcel.writeString(mapPurchaseDate)
        parcel.writeString(mapActivationNumber)

        parcel.writeInt(if (remindMeTomorrow) 1 else 0)
        parcel.writeInt(if (remindMeAfterOneWeek) 1 else 0)
        parcel.writeInt(if (remindMeOnADate) 1 else 0)
        parcel.writeInt(if (updateComplete) 1 else 0)
        parcel.writeInt(if (resumed) 1 else 0)
    }


    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<DynamicInstallUpdateRequest> {
        override fun createFromParcel(parcel: Parcel): DynamicInstallUpdateRequest {
            // Starts from the all-default object and overwrites each field in write order. A null
            // from readString is accepted, because these String fields are nullable.
            var request = DynamicInstallUpdateRequest()
            request.vin = parcel.readString()
            request.guid = parcel.readString()
            request.mapId = parcel.readString()
            // Any non-zero int reads back as true, so a written 1 gives true and a 0 gives false.
            request.declined = parcel.readInt() != 0
            request.mapVersion = parcel.readString()
            request.mapExpirationDate = parcel.readString()
            request.mapActivationDate = parcel.readString()
            request.mapPurchaseDate = parcel.readString()
            request.mapActivationNumber = parcel.readString()

            // The five reminder and status flags follow the last string, in the same order as
            // writeToParcel.
            request.remindMeTomorrow = parcel.readInt() != 0
            request.remindMeAfterOneWeek = parcel.readInt() != 0
            request.remindMeOnADate = parcel.readInt() != 0
            request.updateComplete = parcel.readInt() != 0
            request.resumed = parcel.readInt() != 0
            return request
        }

        override fun newArray(size: Int): Array<DynamicInstallUpdateRequest?> {
            return arrayOfNulls(size)
        }
    }
}
