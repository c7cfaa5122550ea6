/*
 * Describes a scheduled-maintenance result for a vehicle: the detail list plus VIN, language,
 * output type and last known mileage, filled by Gson from JSON keys. Parcelling writes the list as
 * a count followed by each element, then the four strings; CREATOR reads the count, rebuilds that
 * many ScheduleMaintenanceDetails, then the strings, so both sides must stay in lockstep.
 */
package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("scheduleMaintenanceDetails")
    val scheduleMaintenanceDetails: ArrayList<ScheduleMaintenanceDetails>,
    @SerializedName("vin")
    val vin: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("outputType")
    val outputType: String,
    @SerializedName("lastKnownMileage")
    val lastKnownMileage: String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many elements to consume before the
        // strings.
        parcel.writeInt(scheduleMaintenanceDetails.size)
        scheduleMaintenanceDetails?.let { for (scheduleMaintenanceDetails: ScheduleMaintenanceDetails in it)
            scheduleMaintenanceDetails.writeToParcel(parcel,0)
        }

        parcel.writeString(vin)
        parcel.writeString(language)
        parcel.writeString(outputType)
        parcel.writeString(lastKnownMileage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload {
           val tempList: ArrayList<ScheduleMaintenanceDetails> = arrayListOf()
            var size = parcel.readInt()

            // The loop counts down from the stored size; for example, size 2 reads two elements
            // and stops at zero, and size 0 yields an empty list.
            while(size!=0){
                val scheduleMaintenanceDetails:ScheduleMaintenanceDetails = ScheduleMaintenanceDetails.createFromParcel(parcel)
                tempList.add(scheduleMaintenanceDetails)
                size = size.minus(1)
            }
            val vin = parcel.readString()
            val language = parcel.readString()
            val outputType = parcel.readString()
            val lastKnownMileage = parcel.readString()

            return Payload(tempList,vin!!,language!!,outputType!!,lastKnownMileage!!)
        }

        override fun newArray(size: Int): Array<Payload?> {
            return arrayOfNulls(size)
        }
    }

}
