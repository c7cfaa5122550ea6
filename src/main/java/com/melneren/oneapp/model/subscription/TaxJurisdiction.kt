/*
 * Parcels a tax location made of city, state, country and postal code as four strings in that
 * order.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class TaxJurisdiction(
    val city: String,
    val state: String,
    val country: String,
    val postalCode: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxJurisdiction> = object : Parcelable.Creator<TaxJurisdiction> {
            override fun createFromParcel(source: Parcel): TaxJurisdiction {
                // Arguments are evaluated left to right, so the four reads fill city, state,
                // country and postalCode in the order writeToParcel wrote them. Reordering either
                // side would silently mix up the fields.
                return TaxJurisdiction(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<TaxJurisdiction?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(country)
        dest.writeString(postalCode)
    }

}
