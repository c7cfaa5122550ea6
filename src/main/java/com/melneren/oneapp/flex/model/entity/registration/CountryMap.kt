/*
 * Carries state names plus two string-to-string maps through a Parcel so they can travel in a
 * Bundle or Intent. The array goes first. Each map follows as its entry count and then alternating
 * key and value strings. The Parcel constructor reads this sequence back in the same order into
 * LinkedHashMaps, so the maps come back in the order they were written.
 */
package com.melneren.oneapp.flex.model.entity.registration

import android.os.Parcel
import android.os.Parcelable

class CountryMap(var stateNames: Array<String>, var stateMap: Map<String, String>, var cityMap: Map<String, String>) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.createStringArray(),
            linkedMapOf<String, String>().apply {
                // The count is read once to set the loop range. In each pass the key is read
                // before the value, so a map written as {"A" to "x"} (1, "A", "x") comes back as
                // the same single entry.
                for (i in 0 until parcel.readInt()) {
                    this[parcel.readString()] = parcel.readString()
                }
            },
            linkedMapOf<String, String>().apply {
                for (i in 0 until parcel.readInt()) {
                    this[parcel.readString()] = parcel.readString()
                }
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order of array, stateMap and cityMap must match the constructor's read order,
        // or every later value is read into the wrong field.
        parcel.writeStringArray(stateNames)
        parcel.writeInt(stateMap.size)
        stateMap.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeInt(cityMap.size)
        cityMap.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryMap> {
        override fun createFromParcel(parcel: Parcel): CountryMap {
            return CountryMap(parcel)
        }

        override fun newArray(size: Int): Array<CountryMap?> {
            return arrayOfNulls(size)
        }
    }
}
