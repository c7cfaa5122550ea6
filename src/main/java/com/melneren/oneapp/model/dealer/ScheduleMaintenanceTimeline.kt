/*
 * Wraps the Gson-parsed "payload" object so it can be passed in a Parcel. Writing and reading both
 * delegate entirely to Payload, so the parcel holds only Payload's own layout with no header of
 * its own.
 */
package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScheduleMaintenanceTimeline(

    @SerializedName("payload")
    val payload: Payload

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The incoming flags are not forwarded; the nested write always receives 0.
            payload.writeToParcel(this, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleMaintenanceTimeline> {
        override fun createFromParcel(parcel: Parcel): ScheduleMaintenanceTimeline {
            return ScheduleMaintenanceTimeline(Payload.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ScheduleMaintenanceTimeline?> {
            return arrayOfNulls(size)
        }
    }
}
