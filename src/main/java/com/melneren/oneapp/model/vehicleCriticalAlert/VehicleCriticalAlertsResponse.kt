/*
 * Wraps the Gson-mapped "payload" object of a response so it can be passed between Android
 * components as a Parcelable. Writing delegates entirely to VehicleCriticalAlert.writeToParcel,
 * and reading delegates to VehicleCriticalAlert.CREATOR. No presence flag is written because
 * payload is non-null.
 */
package com.melneren.oneapp.model.vehicleCriticalAlert

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VehicleCriticalAlertsResponse(
    @SerializedName("payload")
    val payload:
        VehicleCriticalAlert
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleCriticalAlertsResponse> =
            object : Parcelable.Creator<VehicleCriticalAlertsResponse> {
                override fun createFromParcel(source: Parcel): VehicleCriticalAlertsResponse =
                    VehicleCriticalAlertsResponse(source)

                override fun newArray(size: Int): Array<VehicleCriticalAlertsResponse?> =
                    arrayOfNulls(size)
            }
    }

    constructor(parcel: Parcel) : this(
        VehicleCriticalAlert.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    /**
     * Always passes 0 as flags to the payload instead of forwarding the caller's flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        payload.writeToParcel(this, 0)
    }
}
