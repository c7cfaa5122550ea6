/*
 * Holds a vehicle status response: the status list, an occurrence date, an overall caution count,
 * coordinates as strings and an address. It is Parcelable by hand. writeToParcel writes the fields
 * in a fixed order, and the private Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class VehicleStatusResponsePayload(

        @SerializedName("vehicleStatus") val vehicleStatus: List<VehicleStatus>,
        @SerializedName("occurrenceDate") val occurrenceDate: Date,
        @SerializedName("cautionOverallCount") val cautionOverallCount: Int,
        @SerializedName("latitude") var latitude: String,
        @SerializedName("longitude") var longitude: String,
        private val address: String

) : Parcelable {

    /**
     * Each read has to line up with its write. The three readString calls throw a
     * NullPointerException if the parcel held a null string.
     */
    private constructor(parcel: Parcel) : this(
            // count followed by each status, as written by writeToParcel
            MutableList(parcel.readInt()) { VehicleStatus.CREATOR.createFromParcel(parcel) as VehicleStatus },
            parcel.readSerializable() as Date,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vehicleStatus.size)
        for (status in vehicleStatus) {
            status.writeToParcel(parcel, 0)
        }
        // The Date goes through Java serialization, and the constructor casts it back.
        parcel.writeSerializable(occurrenceDate)
        parcel.writeInt(cautionOverallCount)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleStatusResponsePayload> {
        override fun createFromParcel(parcel: Parcel): VehicleStatusResponsePayload {
            return VehicleStatusResponsePayload(parcel)
        }

        override fun newArray(size: Int): Array<VehicleStatusResponsePayload?> {
            return arrayOfNulls(size)
        }
    }
}
