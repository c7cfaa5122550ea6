/*
 * Carries one price entry parsed from JSON through Gson and moves it across Android Parcels. The
 * parcel layout mixes plain strings with nested Parcelables: id, code and type as strings, then
 * rate as a flag plus its own fields, freeMiles as a string, then extraDayRate, perHourCharge and
 * charges, each as a flag plus fields. createFromParcel has to follow writeToParcel step for step,
 * because the parcel stores no field names.
 */
package com.melneren.oneapp.model.flex.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Pricing (
    @SerializedName("id")
    val id: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("rate")
    val rate: BasePriceType?,
    @SerializedName("freeMiles")
    val freeMiles: String?,
    @SerializedName("extraDayRate")
    val extraDayRate: BasePriceType?,
    @SerializedName("perHourCharge")
    val perHourCharge: BasePriceType?,
    @SerializedName("charges")
    val charges: Charges?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Pricing> {
        override fun createFromParcel(parcel: Parcel): Pricing {
            val id = parcel.readString()
            val code = parcel.readString()
            val type = parcel.readString()
            // A nonzero flag means BasePriceType's fields follow and its creator reads them; 0
            // means null, and nothing else is read for rate.
            val rate = if( parcel.readInt() != 0) BasePriceType.createFromParcel(parcel) else null
            // freeMiles sits between rate and extraDayRate in the stream, so it is read here and
            // not together with the other strings.
            val freeMiles = parcel.readString()
            val extraDayRate = if( parcel.readInt() != 0) BasePriceType.createFromParcel(parcel) else null
            val perHourCharge = if( parcel.readInt() != 0) BasePriceType.createFromParcel(parcel) else null
            // Charges' creator must consume exactly what Charges.writeToParcel wrote, because this
            // is the last field read.
            val charges = if( parcel.readInt() != 0) Charges.createFromParcel(parcel) else null
            return Pricing(id, code, type, rate, freeMiles, extraDayRate, perHourCharge, charges)
        }

        override fun newArray(size: Int): Array<Pricing?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(type)
        // The flag lets a null rate be written without calling into BasePriceType; the reader
        // checks it before handing the parcel on.
        if( rate != null) {
            parcel.writeInt(1)
            rate.writeToParcel(parcel, 0)

        } else {
            parcel.writeInt(0)
        }
        // Written in this slot, after rate, to match where createFromParcel reads it.
        parcel.writeString(freeMiles)
        if( extraDayRate != null) {
            parcel.writeInt(1)
            extraDayRate.writeToParcel(parcel, 0)

        } else {
            parcel.writeInt(0)
        }
        if( perHourCharge != null) {
            parcel.writeInt(1)
            perHourCharge.writeToParcel(parcel, 0)

        } else {
            parcel.writeInt(0)
        }
        if( charges != null) {
            parcel.writeInt(1)
            charges.writeToParcel(parcel, 0)

        } else {
            parcel.writeInt(0)
        }
    }

}
