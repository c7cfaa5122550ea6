/*
 * Parcels a rate plan ID, a period count and a period type by writing string, int, string; CREATOR
 * reads them back in that same order.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class TaxableProducts(
    val ratePlanID: String,
    val period: Int,
    val periodType: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxableProducts> = object : Parcelable.Creator<TaxableProducts> {
            override fun createFromParcel(source: Parcel): TaxableProducts {
                // Arguments are evaluated left to right, so the reads match the write order of
                // ratePlanID, period and periodType.
                return TaxableProducts(source.readString()!!, source.readInt(), source.readString()!!)
            }

            override fun newArray(size: Int): Array<TaxableProducts?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ratePlanID)
        dest.writeInt(period)
        dest.writeString(periodType)
    }

}
