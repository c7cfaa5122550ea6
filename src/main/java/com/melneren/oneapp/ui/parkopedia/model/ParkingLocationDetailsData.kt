/*
 * Carries one parking location's details between Android components as a Parcelable. writeToParcel
 * writes every field in declaration order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in exactly that order. Adding, removing or reordering
 * a field therefore means changing both sides together. Two helper methods combine the available
 * and reservAllowed flags into single booleans.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class ParkingLocationDetailsData(
    val locationTitle: String,
    val locationAddress: LocationAddress?,
    val distance: LocationDistanceFromSearchLocation?,
    val startTime: String,
    val endTime: String,
    val instruction: String,
    val available: Boolean,
    val getOpenAndCloseTime: String,
    val startTimeValue: String,
    val endTimeValue: String,
    val locationId: String,
    val providerId: String,
    val latitude: Double,
    val longitude: Double,
    val pricingList: Int,
    val hoursOfOperationList: Int,
    val reservAllowed: Boolean,
    val availableReservable: Boolean
) : Parcelable {

    /**
     * True only when available is true and reservAllowed is false; for example, available=true
     * with reservAllowed=true gives false.
     */
    fun isreservAvailable(): Boolean {
        return available && !reservAllowed
    }

    /**
     * True whenever either flag is false, so it is the negation of available && reservAllowed;
     * available=true with reservAllowed=false makes both this and isreservAvailable true.
     */
    fun showBanner(): Boolean {
        return !available || !reservAllowed
    }

    // Nullable nested parcelables are preceded by a presence flag (1 = present, 0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else LocationAddress.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LocationDistanceFromSearchLocation.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationTitle)
        if (locationAddress != null) {
            parcel.writeInt(1)
            // The nested object writes directly into the same parcel after its flag, so its layout
            // must match what LocationAddress.CREATOR reads at this position.
            locationAddress.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (distance != null) {
            parcel.writeInt(1)
            distance.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(instruction)
        // Booleans are stored as 1 or 0 because the constructor reads them with readInt() != 0,
        // where any nonzero value means true.
        parcel.writeInt(if (available) 1 else 0)
        parcel.writeString(getOpenAndCloseTime)
        parcel.writeString(startTimeValue)
        parcel.writeString(endTimeValue)
        parcel.writeString(locationId)
        parcel.writeString(providerId)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(pricingList)
        parcel.writeInt(hoursOfOperationList)
        parcel.writeInt(if (reservAllowed) 1 else 0)
        parcel.writeInt(if (availableReservable) 1 else 0)
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because that is the name the Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<ParkingLocationDetailsData> {
        override fun createFromParcel(parcel: Parcel): ParkingLocationDetailsData {
            return ParkingLocationDetailsData(parcel)
        }

        /**
         * Returns an array of the requested size in which every slot is null.
         */
        override fun newArray(size: Int): Array<ParkingLocationDetailsData?> {
            return arrayOfNulls(size)
        }
    }
}
