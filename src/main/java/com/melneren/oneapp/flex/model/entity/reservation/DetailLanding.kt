/*
 * Carries a rental list plus an optional error title and message, and flattens them into an
 * Android Parcel and back. writeToParcel and Creator.createFromParcel must walk the same order: a
 * presence flag for the list, then its size and each item, then the two strings.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import android.os.Parcel
import android.os.Parcelable

class DetailLanding(
        val rentList: ArrayList<LandingItem>? = null,
        val errorTitle: String? = null,
        val errorMessage: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 or 0 tells a null list from an empty one. An empty list writes 1 then size 0
        // and comes back empty, not null.
        if (rentList != null) {
            parcel.writeInt(1)
            parcel.writeInt(rentList.size)
            rentList.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
        parcel.writeString(errorTitle)
        parcel.writeString(errorMessage)
    }


    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<DetailLanding> {
        override fun createFromParcel(parcel: Parcel): DetailLanding {
            val list: ArrayList<LandingItem>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val array = ArrayList<LandingItem>(size)
                // Runs exactly size times, so for size 2 the reader consumes two LandingItem
                // records before the strings.
                for (i in size downTo 1) {
                    array.add(LandingItem.CREATOR.createFromParcel(parcel))
                }
                array
            } else {
                null
            }

            val errorTitle = parcel.readString()
            val errorMessage = parcel.readString()

            return DetailLanding(
                    list,
                    errorTitle,
                    errorMessage
            )
        }

        override fun newArray(size: Int): Array<DetailLanding?> {
            return arrayOfNulls(size)
        }
    }
}
