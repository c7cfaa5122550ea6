/*
 * Holds dashboard warning-light items together with model and year. It parcels them as a presence
 * flag, a count, the items, then the two strings, and reads them back in that order.
 */
package com.melneren.oneapp.model.vehicle

import android.os.Parcel
import android.os.Parcelable

data class Payload(
        val dashboardLights: ArrayList<WarningLightsItem>? = ArrayList(),
        val model: String? = null,
        val modelYear: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        dashboardLights?.let {
            parcel.writeInt(1)
            parcel.writeInt(dashboardLights.size)
            it.forEach { warningLightsItem ->
                warningLightsItem.writeToParcel(parcel, 0)
            }
        } ?: let {
            // A null list writes only 0, so the reader skips the size and the item loop.
            parcel.writeInt(0)
        }
        parcel.writeString(model)
        parcel.writeString(modelYear)
    }

    companion object CREATOR : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload {
            return Payload(if (parcel.readInt() != 0) {
                val length = parcel.readInt()
                val dashboardLightse = ArrayList<WarningLightsItem>(length)
                for (index in 0 until length) {
                    // Each item is rebuilt by WarningLightsItem.CREATOR, which must match the
                    // item's own writeToParcel.
                    dashboardLightse.add(WarningLightsItem.CREATOR.createFromParcel(parcel))
                }
                dashboardLightse
            } else {
                null
            },
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Payload?> {
            return arrayOfNulls(size)
        }
    }
}
