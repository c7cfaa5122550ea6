/*
 * Holds one named filter category and its list of options, and reports which options are currently
 * selected. It writes itself to an Android Parcel field by field and nests each option's own
 * parcel form inside. The CREATOR reads the fields back in exactly the order writeToParcel writes
 * them. Because equality and hashing use only value, two categories with different labels or
 * options still match.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class ParkingFilterCategory(var label: String,
                                 val value: String,
                                 var options: List<ParkingFilterOption>,
                                 var singleSelection: Boolean = true) : Parcelable {
    /**
     * Walks the options in list order and keeps only those whose selected flag is true. It returns
     * a new list, which is empty when nothing is selected or when options is empty.
     */
    fun getSelectedOptions(): List<ParkingFilterOption> {
        val result = mutableListOf<ParkingFilterOption>()
        options.forEach{ option ->
            if (option.selected) {
                result.add(option)
            }
        }
        return result
    }

    // Categories are identified by their value only
    override fun equals(other: Any?): Boolean {
        return other is ParkingFilterCategory && value == other.value
    }

    /**
     * This hashes value alone, to stay consistent with equals. In a set or as map keys, only one
     * category per value survives.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(label)
            writeString(value)
            // The option count goes before the options so the reader knows how many option records
            // follow. The write order is label, value, count, options, flag.
            writeInt(options.size)
            options.forEach { option ->
                option.writeToParcel(this, 0)
            }
            // The Boolean is stored as the int 1 or 0.
            writeInt(if(singleSelection) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<ParkingFilterCategory> {
            override fun createFromParcel(parcel: Parcel): ParkingFilterCategory {
                // The !! throws if the parcel yields a null string at this position.
                val label = parcel.readString()!!
                val value = parcel.readString()!!
                val optionsSize = parcel.readInt()
                val options = mutableListOf<ParkingFilterOption>()
                // The range 1..optionsSize runs optionsSize times, so a count of 2 reads two
                // options. A count of 0 gives an empty range and moves straight on to the flag.
                for(index in 1..optionsSize) {
                    options.add(ParkingFilterOption.CREATOR.createFromParcel(parcel))
                }
                val singleSelection = parcel.readInt() != 0

                return ParkingFilterCategory(label, value, options, singleSelection)
            }

            override fun newArray(size: Int): Array<ParkingFilterCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
