/*
 * Holds one vehicle class offered at a location as nine nullable strings, and parcels them as nine
 * strings in constructor order.
 */
package com.melneren.oneapp.flex.model.entity.location

import android.os.Parcel
import android.os.Parcelable

data class AvailableClasses(
    val id: String?,
    val description: String?,
    val vehicleGroup: String?,
    val imageSmall: String?,
    val imageLarge: String?,
    val passengerCount: String?,
    val luggageCount: String?,
    val milesPerGallonCity: String?,
    val milesPerGallonHighway: String?
) : Parcelable {

    /**
     * The write order must match the argument order in createFromParcel, because a Parcel has no
     * field names; swapping two writes would silently swap those values on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(vehicleGroup)
        parcel.writeString(imageSmall)
        parcel.writeString(imageLarge)
        parcel.writeString(passengerCount)
        parcel.writeString(luggageCount)
        parcel.writeString(milesPerGallonCity)
        parcel.writeString(milesPerGallonHighway)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes it as the static CREATOR field that Android
     * looks up to rebuild the object, and DealerDetailInfo calls it directly for each list
     * element.
     */
    companion object CREATOR : Parcelable.Creator<AvailableClasses> {
        override fun createFromParcel(parcel: Parcel): AvailableClasses {
            return AvailableClasses(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AvailableClasses?> {
            return arrayOfNulls(size)
        }
    }
}
