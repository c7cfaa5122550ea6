/*
 * Wraps a vehicle parking card payload together with its type string as a parcelable dashboard
 * card item, and passes the type to BaseCardDataItem.
 */
package com.melneren.oneapp.model.dashboard.card

import android.os.Parcel
import android.os.Parcelable

class VehicleParkingCardItem(
    val payload: VehicleParkingCardItemPayload,
    val type: String
) : BaseCardDataItem(type), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleParkingCardItem> {
            // The payload is read first, straight from the same parcel through its own CREATOR, so
            // writeToParcel must write the payload before the type.
            override fun createFromParcel(parcel: Parcel): VehicleParkingCardItem {
                return VehicleParkingCardItem(
                    VehicleParkingCardItemPayload.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<VehicleParkingCardItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel, 0)
        parcel.writeString(type)
    }
}
