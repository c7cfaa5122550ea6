/*
 * Holds the charge details of a rental, filled by Gson from the JSON keys named in each
 * @SerializedName, and carries them between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor walk the ten properties in the same order, each behind an int flag, so
 * adding or reordering a property means changing both together. CREATOR is what Android calls to
 * rebuild an instance, and it hands the Parcel to that constructor.
 */
package com.melneren.oneapp.model.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Charges(@SerializedName("rentalDays") val rentalDays : Int?,
                   @SerializedName("miles") val miles : Int?,
                   @SerializedName("dailyRate") val dailyRate : BasePriceType?,
                   @SerializedName("weeklyRate") val weeklyRate : BasePriceType?,
                   @SerializedName("rentalCharge") val rentalCharge : BasePriceType?,
                   @SerializedName("lateCharge") val lateCharge : BasePriceType?,
                   @SerializedName("totalCharge") val totalCharge : BasePriceType?,
                   @SerializedName("totalTaxes") val totalTaxes : BasePriceType?,
                   @SerializedName("fuelCharge") val fuelCharge : BasePriceType?,
                   @SerializedName("taxes") val taxes : ArrayList<Taxes>?) : Parcelable {
    /**
     * Each argument reads its flag first, and a zero flag gives null without reading anything
     * more. If this order drifts from writeToParcel, every later field reads the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) BasePriceType.CREATOR.createFromParcel(
            parcel
        ) else null,
        if (parcel.readInt() != 0) BasePriceType.CREATOR.createFromParcel(
            parcel
        ) else null,
        if (parcel.readInt() != 0) BasePriceType.CREATOR.createFromParcel(
            parcel
        ) else null,
        if (parcel.readInt() != 0) BasePriceType.CREATOR.createFromParcel(
            parcel
        ) else null,
        if (parcel.readInt() != 0) BasePriceType.CREATOR.createFromParcel(
            parcel
        ) else null,
        if (parcel.readInt() != 0) BasePriceType.CREATOR.createFromParcel(
            parcel
        ) else null,
        if (parcel.readInt() != 0) BasePriceType.CREATOR.createFromParcel(
            parcel
        ) else null,
        if (parcel.readInt() != 0) ArrayList<Taxes>().apply {
            // The size is the count that writeToParcel wrote. For example, flag 1 and size 2 are
            // followed by two Taxes records. An empty list is written as flag 1 and size 0, so it
            // comes back as an empty list, not null.
            val size = parcel.readInt()
            repeat(size) {
                add(Taxes.CREATOR.createFromParcel(parcel))
            }
        } else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a 1/0 presence flag.
        fun writeNullableInt(int: Int?) {
            if (int != null) {
                parcel.writeInt(1)
                parcel.writeInt(int)
            } else {
                parcel.writeInt(0)
            }
        }

        // Nested prices are written inline with flags 0, not the caller's flags, and the
        // constructor reads them back through BasePriceType.CREATOR.
        fun writeBasePriceType(basePriceType: BasePriceType?) {
            if (basePriceType != null) {
                parcel.writeInt(1)
                basePriceType.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        writeNullableInt(rentalDays)
        writeNullableInt(miles)
        writeBasePriceType(dailyRate)
        writeBasePriceType(weeklyRate)
        writeBasePriceType(rentalCharge)
        writeBasePriceType(lateCharge)
        writeBasePriceType(totalCharge)
        writeBasePriceType(totalTaxes)
        writeBasePriceType(fuelCharge)
        // The list is written as the flag, then the element count, then each element, which
        // matches the read loop in the constructor.
        if (taxes != null) {
            parcel.writeInt(1)
            parcel.writeInt(taxes.size)
            taxes.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Charges> {
        override fun createFromParcel(parcel: Parcel): Charges {
            return Charges(parcel)
        }

        /**
         * The array starts as all nulls, and the caller fills its slots.
         */
        override fun newArray(size: Int): Array<Charges?> {
            return arrayOfNulls(size)
        }
    }

}
