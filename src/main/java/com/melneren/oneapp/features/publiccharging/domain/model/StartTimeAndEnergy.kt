/*
 * Holds display strings for a running charge (elapsed time, energy, cost and currency) and parcels
 * them as four strings written and read in the same order.
 */
package com.melneren.oneapp.features.publiccharging.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StartTimeAndEnergy(
    val time: String = "",
    val energyInKw: String = "0.000 kWh",
    val currentCost: String? = null,
    val currency: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Cost and currency may be null; writeString accepts null and readString returns it
        // unchanged.
        parcel.run {
            writeString(time)
            writeString(energyInKw)
            writeString(currentCost)
            writeString(currency)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartTimeAndEnergy> {
        override fun createFromParcel(parcel: Parcel): StartTimeAndEnergy {
            // The first two reads use !! because time and energyInKw are non-null, so a null there
            // throws.
            return StartTimeAndEnergy(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StartTimeAndEnergy?> {
            return arrayOfNulls(size)
        }
    }
}
