/*
 * Holds one telemetry item per tyre position and moves all four through an Android Parcel as a
 * flat sequence with no length or null markers, so the parcel constructor and writeToParcel must
 * agree on order. getWarningCount tallies how many of the four items report a tyre pressure
 * warning.
 */
package com.melneren.oneapp.model.garage

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.model.vehicle.TelemetryItem

data class TirePressure(
    val flTirePressure: TelemetryItem,
    val frTirePressure: TelemetryItem,
    val rlTirePressure: TelemetryItem,
    val rrTirePressure: TelemetryItem,
) : Parcelable {
    /**
     * Reads the items in the same order writeToParcel writes them (fl, fr, rl, rr); reordering
     * either side shifts every value onto the wrong wheel.
     */
    constructor(parcel: Parcel) : this(
        TelemetryItem.CREATOR.createFromParcel(parcel),
        TelemetryItem.CREATOR.createFromParcel(parcel),
        TelemetryItem.CREATOR.createFromParcel(parcel),
        TelemetryItem.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        flTirePressure.writeToParcel(parcel, 0)
        frTirePressure.writeToParcel(parcel, 0)
        rlTirePressure.writeToParcel(parcel, 0)
        rrTirePressure.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Result ranges from 0 to 4; for example, warnings on fl and rr only give 2.
     */
    fun getWarningCount(): Int {
        var count = 0
        if (flTirePressure.hasTirePressureWarning()) count++
        if (frTirePressure.hasTirePressureWarning()) count++
        if (rlTirePressure.hasTirePressureWarning()) count++
        if (rrTirePressure.hasTirePressureWarning()) count++
        return count
    }

    companion object CREATOR : Parcelable.Creator<TirePressure> {
        override fun createFromParcel(parcel: Parcel): TirePressure {
            return TirePressure(parcel)
        }

        override fun newArray(size: Int): Array<TirePressure?> {
            return arrayOfNulls(size)
        }
    }
}
