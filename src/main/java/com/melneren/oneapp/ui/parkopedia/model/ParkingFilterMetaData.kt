/*
 * Groups the filter categories into one Parcelable and builds the default filter set. The parcel
 * holds the category count, then each category's parcel form, and each of those nests its options.
 * Reading and writing must therefore stay in step across all three model classes. The default set
 * draws its translated labels from the Context's string resources.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.R

data class ParkingFilterMetaData(var categories: List<ParkingFilterCategory>): Parcelable {
    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<ParkingFilterMetaData> {
            override fun createFromParcel(parcel: Parcel): ParkingFilterMetaData {
                // Despite its name, this holds the number of categories written by writeToParcel.
                // The loop below runs that many times, or not at all for zero.
                val optionsSize = parcel.readInt()
                val categories = mutableListOf<ParkingFilterCategory>()
                for(index in 1..optionsSize) {
                    categories.add(ParkingFilterCategory.CREATOR.createFromParcel(parcel))
                }
                return ParkingFilterMetaData(categories)
            }

            override fun newArray(size: Int): Array<ParkingFilterMetaData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds two categories on each call, so callers can change the selections without
         * affecting later defaults. Availability keeps the single-selection default and has "all"
         * preselected. Price range is multi-selection, because false is passed, and starts with
         * nothing selected.
         */
        fun getDefaultFilterMetaData(context: Context): ParkingFilterMetaData {
            val availabilityOptions = listOf(
                ParkingFilterOption(context.getString(R.string.available), "available"),
                ParkingFilterOption(context.getString(R.string.all), "all", true)
            )

            // These labels are literal text rather than resources. Options compare by label, so
            // each label must be unique within the category.
            val priceRangeOptions = listOf(
                ParkingFilterOption("$0 - 5", "0-5"),
                ParkingFilterOption("$6 - 10", "6-10"),
                ParkingFilterOption("$11 - 15", "11-15"),
                ParkingFilterOption("$15+", "16-17")
            )

            val categories = listOf(
                ParkingFilterCategory(context.getString(R.string.availability),
                    "availability",
                    availabilityOptions),
                ParkingFilterCategory(context.getString(R.string.price_range),
                    "price_range",
                    priceRangeOptions,
                    false)
            )
            return ParkingFilterMetaData(categories)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The count is written first so that createFromParcel knows how many categories to
            // read.
            writeInt(categories.size)
            categories.forEach { category ->
                category.writeToParcel(this, 0)
            }
        }
    }
}
