/*
 * Holds a rental's cost breakdown: day and mile counts, several BasePriceType amounts and a list
 * of Taxes, loaded by Gson and parcelled. Each nullable field is written as a presence int, 1 or
 * 0, followed by its value only when it is 1. The Parcel constructor reads that same sequence in
 * the same order, so a change on either side must be mirrored on the other.
 */
package com.melneren.oneapp.flex.repository.entity.flex.dealer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Charges(
        @SerializedName("rentalDays") val rentalDays: Int?,
        @SerializedName("miles") val miles: Int?,
        @SerializedName("dailyRate") val dailyRate: BasePriceType?,
        @SerializedName("weeklyRate") val weeklyRate: BasePriceType?,
        @SerializedName("rentalCharge") val rentalCharge: BasePriceType?,
        @SerializedName("lateCharge") val lateCharge: BasePriceType?,
        @SerializedName("totalCharge") val totalCharge: BasePriceType?,
        @SerializedName("totalTaxes") val totalTaxes: BasePriceType?,
        @SerializedName("fuelCharge") val fuelCharge: BasePriceType?,
        @SerializedName("taxes") val taxes: ArrayList<Taxes>?) : Parcelable {

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<Charges> {
        override fun createFromParcel(parcel: Parcel): Charges {
            return Charges(parcel)
        }

        override fun newArray(size: Int): Array<Charges?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each argument reads its presence flag first, and takeIf turns a 0 into null so no value is
     * read. Kotlin evaluates arguments left to right, which keeps the reads aligned with the write
     * order.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { BasePriceType.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { BasePriceType.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { BasePriceType.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { BasePriceType.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { BasePriceType.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { BasePriceType.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { BasePriceType.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.let {
                // Taxes are read as flag, then count, then that many entries. For example, flag 1
                // and count 2 followed by two entries rebuild a two-element list.
                ArrayList<Taxes>(it).apply {
                    for (i in 0 until it) {
                        add(Taxes.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A zero value is written as flag 1 then 0, so rentalDays = 0 reads back as 0 rather than
        // null.
        rentalDays?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        miles?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        dailyRate?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        weeklyRate?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        rentalCharge?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        lateCharge?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        totalCharge?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        totalTaxes?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        fuelCharge?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        // An empty list writes flag 1 and size 0, so it reads back as an empty list rather than
        // null.
        taxes?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { taxe -> taxe.writeToParcel(parcel, 0) } } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
