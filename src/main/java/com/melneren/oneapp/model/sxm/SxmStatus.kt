/*
 * Makes a nullable list of messages passable through an Android Parcel. The writer puts a presence
 * flag, then the list size, then each message in list order. The Creator reads them back in the
 * same order.
 */
package com.melneren.oneapp.model.sxm

import android.os.Parcel
import android.os.Parcelable

data class SxmStatus(
    var messages: List<SxmMessage>? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (messages != null) {
            parcel.writeInt(1)
            parcel.writeInt(messages!!.size)
            messages!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SxmStatus> = Creator()
    }
    class Creator : Parcelable.Creator<SxmStatus> {
        override fun createFromParcel(parcel: Parcel): SxmStatus {
            return SxmStatus(
                messages = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val l = ArrayList<SxmMessage>(size)
                    // The loop counts down from size to 1 only so that it runs size times. For
                    // size 3 it reads three messages in parcel order, and for 0 it reads none,
                    // which gives an empty list rather than null.
                    for (i in size downTo 1) l.add(SxmMessage.CREATOR.createFromParcel(parcel))
                    l
                } else null
            )
        }

        override fun newArray(size: Int): Array<SxmStatus?> {
            return arrayOfNulls(size)
        }
    }
}
