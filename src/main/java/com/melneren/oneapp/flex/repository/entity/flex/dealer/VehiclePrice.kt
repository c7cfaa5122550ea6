/*
 * Holds one pricing option for a vehicle class. It has three identifier strings, a free-miles
 * string, up to three BasePriceType amounts and an optional Charges object. Gson decodes it, and
 * as a Parcelable it can be passed between Android components. writeToParcel mixes plain strings
 * with flag-guarded nested objects, and VehiclePriceCreator reads them back in the same order.
 * freeMiles sits between rate and extraDayRate in the stream, so reordering only one of the two
 * methods would make a string read land on a flag or an object body.
 */
package com.melneren.oneapp.flex.repository.entity.flex.dealer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VehiclePrice(@SerializedName("id") val id: String?,
						@SerializedName("code") val code: String?,
						@SerializedName("type") val type: String?,
						@SerializedName("rate") val rate: BasePriceType?,
						@SerializedName("freeMiles") val freeMiles: String?,
						@SerializedName("extraDayRate") val extraDayRate: BasePriceType?,
						@SerializedName("perHourCharge") val perHourCharge: BasePriceType?,
						@SerializedName("charges") val charges: Charges?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.code)
        dest.writeString(this.type)
        // Each optional object is preceded by 1 when present and 0 when null. Only a present
        // object writes its own fields, through its writeToParcel.
        if (rate != null) {
            dest.writeInt(1)
            rate.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(this.freeMiles)
        if (extraDayRate != null) {
            dest.writeInt(1)
            extraDayRate.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (perHourCharge != null) {
            dest.writeInt(1)
            perHourCharge.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (charges != null) {
            dest.writeInt(1)
            charges.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    class VehiclePriceCreator : Parcelable.Creator<VehiclePrice> {
        override fun createFromParcel(source: Parcel): VehiclePrice {
            val id = source.readString()
            val code = source.readString()
            val type = source.readString()
            var rate: BasePriceType? = null
            // Nonzero means a BasePriceType body follows, and the BasePriceType creator must read
            // exactly what its writeToParcel wrote for the later fields to line up.
            if (source.readInt() != 0) {
                rate = BasePriceType.CREATOR.createFromParcel(source)
            }
            // Read between rate and extraDayRate to match the write order.
            val freeMiles = source.readString()
            var extraDayRate: BasePriceType? = null
            if (source.readInt() != 0) {
                extraDayRate = BasePriceType.CREATOR.createFromParcel(source)
            }
            var perHourCharge: BasePriceType? = null
            if (source.readInt() != 0) {
                perHourCharge = BasePriceType.CREATOR.createFromParcel(source)
            }
            var charges: Charges? = null
            if (source.readInt() != 0) {
                // This is the last flag in the record. After it, the next read belongs to whatever
                // the caller wrote next, such as the following pricing entry in VehicleClasses.
                charges = Charges.CREATOR.createFromParcel(source)
            }

            return VehiclePrice(
                    id,
                    code,
                    type,
                    rate,
                    freeMiles,
                    extraDayRate,
                    perHourCharge,
                    charges)
        }

        override fun newArray(size: Int): Array<VehiclePrice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VehiclePrice> = VehiclePriceCreator()
    }
}
