/*
 * Groups the selectable pick-up times and drop-off times, either list possibly null, and flattens
 * both into a Parcel by hand. Both methods follow one layout per list: a flag telling null from
 * present, then the size, then each item written inline by SelectableTime. Because no class name
 * is stored, reading must go through SelectableTime's own creator.
 */
package com.melneren.oneapp.flex.model.entity.location

import android.os.Parcel
import android.os.Parcelable

import com.melneren.oneapp.flex.model.entity.reservation.SelectableTime

import java.util.ArrayList

class SelectableTimeSection(
    var pickUpSelectable: ArrayList<SelectableTime>? = null,
    var dropOffselectable: ArrayList<SelectableTime>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SelectableTimeSection> {
        // Each list is stored as a presence flag, then its size, then the items one after another.
        override fun createFromParcel(parcel: Parcel): SelectableTimeSection {
            return SelectableTimeSection(
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    val list = ArrayList<SelectableTime>(size)
                    // Counts down from the stored size, so a size of zero yields an empty list
                    // that stays distinct from null.
                    while (size != 0) {
                        list.add(SelectableTime.CREATOR.createFromParcel(parcel) as SelectableTime)
                        size--
                    }
                    list
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    val list = ArrayList<SelectableTime>(size)
                    while (size != 0) {
                        list.add(SelectableTime.CREATOR.createFromParcel(parcel) as SelectableTime)
                        size--
                    }
                    list
                } else {
                    null
                }

            )
        }

        override fun newArray(size: Int): Array<SelectableTimeSection?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The let block ends with forEach, which returns Unit, so the writeInt(0) after ?: runs
        // only when the list is null. For example, two pick-up times and no drop-off list write 1,
        // 2, the two items, then 0.
        pickUpSelectable?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        dropOffselectable?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
    }
}
