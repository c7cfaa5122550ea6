/*
 * Carries the map details sent to update navigation eligibility as five nullable, mutable strings.
 * Each defaults to null, so a request can be built empty and filled in later, and the fields are
 * copied through an Android Parcel.
 */
package com.melneren.oneapp.model.dynamicNavigation

import android.os.Parcel
import android.os.Parcelable

data class DynamicNavUpdateEligibiltyRequest(
    var vin: String? = null,
    var guid: String? = null,
    var mapId: String? = null,
    var mapVersion: String? = null,
    var mapExpirationDate: String? = null
):Parcelable{
    /**
     * Reads in the order vin, guid, mapId, mapVersion, mapExpirationDate, matching writeToParcel.
     * readString returns null for a slot written as null, so unset fields stay null after the
     * round trip with no !! needed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        parcel.writeString(guid)
        parcel.writeString(mapId)
        parcel.writeString(mapVersion)
        parcel.writeString(mapExpirationDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DynamicNavUpdateEligibiltyRequest> {
        override fun createFromParcel(parcel: Parcel): DynamicNavUpdateEligibiltyRequest {
            return DynamicNavUpdateEligibiltyRequest(parcel)
        }

        override fun newArray(size: Int): Array<DynamicNavUpdateEligibiltyRequest?> {
            return arrayOfNulls(size)
        }
    }
}
