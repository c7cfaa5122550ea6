/*
 * Describes how one vehicle class is priced. Gson fills the fields from the annotated keys, and
 * the object is passed around as a Parcelable. Equality covers all eight fields, and hashCode uses
 * the same fields, so equal instances hash alike in sets and map keys. Strings are written to the
 * Parcel directly, while each nested price object is preceded by a 1/0 presence flag, and
 * PricingParcelCreator reads the same sequence back.
 */
package com.melneren.oneapp.flex.repository.entity.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.flex.repository.entity.flex.dealer.BasePriceType
import com.melneren.oneapp.flex.repository.entity.flex.dealer.Charges

/**
 * Represent vehicle class pricing information
 */
class Pricing(
        @SerializedName("id")
        val id: String?,
        @SerializedName("code")
        private val code: String?,
        @SerializedName("type")
        private val type: String?,
        @SerializedName("rate")
        private val rate: BasePriceType?,
        @SerializedName("freeMiles")
        private val freeMiles: String?,
        @SerializedName("extraDayRate")
        private val extraDayRate: BasePriceType?,
        @SerializedName("perHourCharge")
        private val perHourCharge: BasePriceType?,
        @SerializedName("charges")
        private val charges: Charges?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The nested rate, extraDayRate, perHourCharge and charges are compared with ==, so the
        // result depends on those types' own equals implementations.
        if (other is Pricing) {
            return id == other.id &&
                    code == other.code &&
                    type == other.type &&
                    rate == other.rate &&
                    freeMiles == other.freeMiles &&
                    extraDayRate == other.extraDayRate &&
                    perHourCharge == other.perHourCharge &&
                    charges == other.charges
        }
        return false
    }
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0, and Int overflow wraps. For example, an id hash of 1 and a code hash of 2
        // give 31*1+2 = 33 before the type field is folded in.
        var result = (id?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0) //31 = prime number
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (rate?.hashCode() ?: 0)
        result = 31 * result + (freeMiles?.hashCode() ?: 0)
        result = 31 * result + (extraDayRate?.hashCode() ?: 0)
        result = 31 * result + (perHourCharge?.hashCode() ?: 0)
        result = 31 * result + (charges?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Pricing(id=$id, code=$code, type=$type, rate=$rate, freeMiles=$freeMiles, extraDayRate=$extraDayRate, perHourCharge=$perHourCharge, charges=$charges)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(type)
        // rate may be null, so a 1 or 0 flag is written first, and the nested fields follow only
        // after a 1. freeMiles sits between nested objects, so its position must match in both the
        // write and the read.
        parcel.writeInt(if (rate != null) 1 else 0)
        rate?.writeToParcel(parcel, 0)
        parcel.writeString(freeMiles)
        parcel.writeInt(if (extraDayRate != null) 1 else 0)
        extraDayRate?.writeToParcel(parcel, 0)
        parcel.writeInt(if (perHourCharge != null) 1 else 0)
        perHourCharge?.writeToParcel(parcel, 0)
        parcel.writeInt(if (charges != null) 1 else 0)
        charges?.writeToParcel(parcel, 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on Pricing, which is where Android's
         * Parcelable mechanism looks for the creator.
         */
        @JvmField
        val CREATOR = PricingParcelCreator()
    }

    class PricingParcelCreator : Parcelable.Creator<Pricing> {
        override fun createFromParcel(parcel: Parcel): Pricing {
            return Pricing(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) BasePriceType.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) BasePriceType.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) BasePriceType.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) Charges.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Pricing?> {
            return arrayOfNulls(size)
        }
    }
}
