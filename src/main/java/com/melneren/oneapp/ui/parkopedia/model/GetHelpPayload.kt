/*
 * Flattens the support centre, help options and support categories into a Parcel and rebuilds
 * them, each list preceded by its size. Parcel data carries no field names, so createFromParcel
 * must read in exactly the order writeToParcel writes.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Holds the data for supportCenter and helpOptions
 */

data class GetHelpPayload(
        val supportCenter: SupportCenter,
        val helpOptions: ArrayList<HelpOptions>,
        val supportCategories: ArrayList<String>
                  ) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested writes receive 0 rather than the caller's flags.
        supportCenter.writeToParcel(parcel, 0)
        parcel.writeInt(helpOptions.size)
        helpOptions.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(supportCategories.size)
        supportCategories.forEach { parcel.writeString(it) }
    }

    companion object CREATOR : Parcelable.Creator<GetHelpPayload> {
        override fun createFromParcel(parcel: Parcel): GetHelpPayload {
            val supportCenter = SupportCenter.CREATOR.createFromParcel(parcel)
            // This count tells the reader how many elements follow; a wrong count would shift
            // every later read.
            val helpOptionsSize = parcel.readInt()
            val helpOptions = ArrayList<HelpOptions>(helpOptionsSize)
            repeat(helpOptionsSize) {
                // parcelableCreator finds the CREATOR of HelpOptions, so each element is read in
                // the layout its own writeToParcel used.
                helpOptions.add(parcelableCreator<HelpOptions>().createFromParcel(parcel))
            }
            val supportCategoriesSize = parcel.readInt()
            val supportCategories = ArrayList<String>(supportCategoriesSize).apply {
                repeat(supportCategoriesSize) {
                    this.add(parcel.readString())
                }
            }
            return GetHelpPayload(supportCenter, helpOptions, supportCategories)
        }

        override fun newArray(size: Int): Array<GetHelpPayload?> {
            return arrayOfNulls(size)
        }
    }
}
