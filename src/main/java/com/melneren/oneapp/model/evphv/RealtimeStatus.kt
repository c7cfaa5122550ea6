/*
 * Pairs a count with an interval, both ints set by Gson, and writes them to a Parcel as two
 * consecutive ints.
 */
package com.melneren.oneapp.model.evphv

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RealtimeStatus (@SerializedName("count") val count: Int, @SerializedName("interval") val interval: Int):
    Parcelable {
    override fun describeContents(): Int {
       return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(interval)
    }

    class Creator : Parcelable.Creator<RealtimeStatus>{
        override fun createFromParcel(`in`: Parcel): RealtimeStatus {
            // Kotlin evaluates arguments left to right, so the first int read becomes count and
            // the second becomes interval, matching writeToParcel.
            return RealtimeStatus(`in`.readInt(), `in`.readInt())
        }

        override fun newArray(size: Int): Array<RealtimeStatus?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<RealtimeStatus> = Creator()
    }
}
