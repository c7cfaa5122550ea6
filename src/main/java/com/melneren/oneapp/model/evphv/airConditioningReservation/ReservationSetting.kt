/*
 * Holds one air-conditioning reservation (a date string, a list of week integers, hours and
 * minutes) that Gson maps by the serialized names and that can be passed through an Android
 * Parcel. writeToParcel and the Parcel constructor must read and write fields in the same order,
 * or later fields come back shifted.
 */
package com.melneren.oneapp.model.evphv.airConditioningReservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReservationSetting(
    @SerializedName("date") var date: String,
    @SerializedName("week") var week: MutableList<@JvmSuppressWildcards Int>,
    @SerializedName("hours") var hours: Int,
    @SerializedName("minutes") var minutes: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { length ->
            val result = mutableListOf<Int>()
            for (i in 0 until length) {
                result.add(parcel.readInt())
            }
            result
        },
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // Writing the size before the elements is what lets the constructor rebuild the list.
        parcel.writeInt(week.size)
        week.forEach { parcel.writeInt(it) }
        parcel.writeInt(hours)
        parcel.writeInt(minutes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationSetting> {
        override fun createFromParcel(parcel: Parcel): ReservationSetting {
            return ReservationSetting(parcel)
        }

        override fun newArray(size: Int): Array<ReservationSetting?> {
            return arrayOfNulls(size)
        }
    }
}
