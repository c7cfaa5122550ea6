/*
 * Flattens a failure message's five text fields into a Parcel and rebuilds them through the nested
 * Creator, in write order. Only secondaryCtaText is non-null, so only it is asserted on read.
 */
package com.melneren.oneapp.model.vehicleCriticalAlert

import android.os.Parcel
import android.os.Parcelable

data class VehicleCriticalAlertFailure(
    val title  :  String?,
    val header : String?,
    val body :  String?,
    val ctaText :  String?,
    val secondaryCtaText : String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(header)
        parcel.writeString(body)
        parcel.writeString(ctaText)
        parcel.writeString(secondaryCtaText)
    }

    class Creator : Parcelable.Creator<VehicleCriticalAlertFailure> {
        override fun createFromParcel(parcel: Parcel): VehicleCriticalAlertFailure {
            // Arguments are read by position, so their order must follow writeToParcel; the last
            // !! throws if the fifth string is null.
            return VehicleCriticalAlertFailure(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VehicleCriticalAlertFailure?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleCriticalAlertFailure> = Creator()
    }
}
