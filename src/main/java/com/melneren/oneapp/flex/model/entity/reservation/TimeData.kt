/*
 * Carries pickup and drop-off dates, times and optional timestamps between components as a
 * Parcelable. writeToParcel writes the four strings and then the two timestamps, each timestamp
 * preceded by a 1 or 0 presence flag. createFromParcel reads everything back in the same order, so
 * both methods must change together.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import android.os.Parcel
import android.os.Parcelable

class TimeData(
    var pickUpDate: String? = null,
    var dropOffDate: String? = null,
    var pickUpTime: String? = null,
    var dropOffTime: String? = null,
    var pickUpTimeStamp: Long? = null,
    var dropOffTimeStamp: Long? = null
) : Parcelable {

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<TimeData> = object : Parcelable.Creator<TimeData> {
            override fun createFromParcel(parcel: Parcel): TimeData {
                return TimeData(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null)
            }

            override fun newArray(size: Int): Array<TimeData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pickUpDate)
        dest.writeString(dropOffDate)
        dest.writeString(pickUpTime)
        dest.writeString(dropOffTime)
        // A timestamp of 1700000000000 is written as 1 and then the long, while null writes only
        // 0.
        if (pickUpTimeStamp != null){
            dest.writeInt(1)
            dest.writeLong(pickUpTimeStamp!!)
        } else {
            dest.writeInt(0)
        }
        if (dropOffTimeStamp != null){
            dest.writeInt(1)
            dest.writeLong(dropOffTimeStamp!!)
        } else {
            dest.writeInt(0)
        }
    }
}
