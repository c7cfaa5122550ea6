/*
 * Bundles the status categories with their occurrence date and an overall caution count. Gson
 * fills it from JSON. The Parcel layout is the category count, each VehicleStatus, the Date as a
 * Serializable, and then the count. The reader must follow that exact order, because every nested
 * reader moves the parcel's position forward.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class VehicleStatusDetailModel(
    @SerializedName("vehicleStatus")
    private val vehicleStatus: MutableList<VehicleStatus>,
    @SerializedName("occurrenceDate")
    val occurrenceDate: Date,
    @SerializedName("cautionOverallCount")
    private val cautionOverallCount: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size is written first so the reader can tell where the list ends and the date
        // begins.
        dest.writeInt(vehicleStatus.size)
        vehicleStatus.forEach {
            it.writeToParcel(dest, 0)
        }

        // Date is written with writeSerializable, so reading it back needs readSerializable and a
        // cast.
        dest.writeSerializable(occurrenceDate)
        dest.writeInt(cautionOverallCount)
    }

    class VehicleStatusDetailModelCreator : Parcelable.Creator<VehicleStatusDetailModel> {
        override fun createFromParcel(dest: Parcel): VehicleStatusDetailModel {
            val size = dest.readInt()
            // Capacity is set to the written size. If the size is 0, the loop does not run and the
            // list stays empty.
            var vehicleStatus: ArrayList<VehicleStatus> = ArrayList<VehicleStatus>(size)
            for (i in 0 until size) {
                vehicleStatus!!.add(VehicleStatus.CREATOR.createFromParcel(dest))
            }

            // The cast throws if the value read is null or is not a Date.
            val occurrenceDate = dest.readSerializable() as Date

            // cautionOverallCount is read last because writeToParcel writes it after the date.
            val cautionOverallCount = dest.readInt()

            return VehicleStatusDetailModel(
                vehicleStatus,
                occurrenceDate,
                cautionOverallCount
            )

        }

        override fun newArray(size: Int): Array<VehicleStatusDetailModel?> {
            return arrayOfNulls(size)

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleStatusDetailModel> =
            VehicleStatusDetailModelCreator()
    }

}
