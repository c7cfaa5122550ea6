/*
 * Pairs an operating-condition description with a service-item description; Gson fills both from
 * matching JSON keys, and the Parcelable code writes and reads them in the same two-string order
 * so instances can travel in Bundles or Intents.
 */
package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MaintenanceTasks(
    @SerializedName("operatingCondDescription")
    val operatingCondDescription: String,
    @SerializedName("serviceItemDescription")
    val serviceItemDescription: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operatingCondDescription)
        parcel.writeString(serviceItemDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceTasks> {
        override fun createFromParcel(parcel: Parcel): MaintenanceTasks {
            return MaintenanceTasks(parcel)
        }

        override fun newArray(size: Int): Array<MaintenanceTasks?> {
            return arrayOfNulls(size)
        }
    }
}
