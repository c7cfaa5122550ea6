/*
 * Holds one maintenance schedule entry that Gson fills from the JSON keys named in the
 * SerializedName annotations, and lets it travel between Android components inside a Parcel.
 * writeToParcel writes the five strings, then the task count, then each task in list order.
 * createFromParcel reads them back in exactly that sequence and uses the count to know how many
 * MaintenanceTasks records to rebuild. Any change to field order must be made in both methods
 * together, or every later value is read from the wrong position.
 */
package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScheduleMaintenanceDetails(

    @SerializedName("interval")
    val interval: String,
    @SerializedName("intervalMileage")
    val intervalMileage: String,
    @SerializedName("mileageUnit")
    val mileageUnit: String,

    @SerializedName("serviceIntervalTime")
    val serviceIntervalTime: String,

    @SerializedName("timeUnit")
    val timeUnit: String,

    @SerializedName("maintenanceTasks")
    val maintenanceTasks: ArrayList<MaintenanceTasks>

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(interval)
            writeString(intervalMileage)
            writeString(mileageUnit)
            writeString(serviceIntervalTime)
            writeString(timeUnit)
            // Tasks follow with no separator, so this count is the only way the reader knows where
            // the task records end.
            writeInt(maintenanceTasks.size)
            maintenanceTasks.forEach { task -> task.writeToParcel(parcel, 0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleMaintenanceDetails> {
        override fun createFromParcel(parcel: Parcel): ScheduleMaintenanceDetails {
            // readString returns null for a null entry, and !! then throws, so every string field
            // must be non-null when written.
            val interval = parcel.readString()!!
            val intervalMileage = parcel.readString()!!
            val mileageUnit = parcel.readString()!!
            val serviceIntervalTime = parcel.readString()!!
            val timeUnit = parcel.readString()!!
            val taskCount = parcel.readInt()
            // For a count of 3, exactly three task records are consumed, leaving the parcel
            // positioned just after the last one.
            val maintenanceTasks = ArrayList<MaintenanceTasks>(taskCount).apply {
                repeat(taskCount) {
                    add(MaintenanceTasks.createFromParcel(parcel))
                }
            }
            return ScheduleMaintenanceDetails(
                interval,
                intervalMileage,
                mileageUnit,
                serviceIntervalTime,
                timeUnit,
                maintenanceTasks
            )
        }

        override fun newArray(size: Int): Array<ScheduleMaintenanceDetails?> {
            return arrayOfNulls(size)
        }
    }
}
