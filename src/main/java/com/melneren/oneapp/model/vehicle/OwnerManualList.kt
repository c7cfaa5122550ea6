/*
 * Holds four optional lists of owner-manual items that Gson fills from JSON, and flattens them to
 * and from an Android Parcel. writeToParcel writes each list in declaration order as a presence
 * flag, then a size, then the items. createFromParcel reads the same sequence back in the same
 * order, so the two methods must change together. Each item is written by its own writeToParcel
 * and read by OwnerManualItem.CREATOR, and those two must agree on format.
 */
package com.melneren.oneapp.model.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OwnerManualList(
    @SerializedName("omms")
        val warrantiesAndMaintenance: ArrayList<OwnerManualItem>? = null,
    @SerializedName("omnav")
        val audioAndNavigation: ArrayList<OwnerManualItem>? = null,
    @SerializedName("om")
        val ownersManual: ArrayList<OwnerManualItem>? = null,
    @SerializedName("manuals")
        val ownersManualsForCanada: ArrayList<OwnerManualItem>? = null
) : Parcelable {

    /**
     * No special objects such as file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // A null list writes a single 0, and a present list writes 1, its size, then each item, so
        // a two-item list becomes 1, 2, item, item. An empty list writes 1, 0 and reads back as an
        // empty list, which keeps it distinct from null.
        warrantiesAndMaintenance?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Items get flags 0 whatever p1 holds.
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        audioAndNavigation?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        ownersManual?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        ownersManualsForCanada?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<OwnerManualList> {
        override fun createFromParcel(parcel: Parcel): OwnerManualList {
            // Kotlin evaluates arguments left to right, so the four blocks read the parcel in the
            // order writeToParcel wrote it: warranties, audio and navigation, manual, then the
            // Canada list.
            return OwnerManualList(if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The size read back presizes the list and bounds the loop, and a size of 0 yields
                // an empty list.
                val tmpOmm = ArrayList<OwnerManualItem>(size)
                for (i in 0 until size) {
                    tmpOmm.add(OwnerManualItem.CREATOR.createFromParcel(parcel))
                }
                tmpOmm
            } else {
                null
            }, if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val tmpOmNav = ArrayList<OwnerManualItem>(size)
                for (i in 0 until size) {
                    tmpOmNav.add(OwnerManualItem.CREATOR.createFromParcel(parcel))
                }
                tmpOmNav
            } else {
                null
            }, if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val tmpOwnerManual = ArrayList<OwnerManualItem>(size)
                for (i in 0 until size) {
                    tmpOwnerManual.add(OwnerManualItem.CREATOR.createFromParcel(parcel))
                }
                tmpOwnerManual
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val tmpOwnerManualForCanada = ArrayList<OwnerManualItem>(size)
                for (i in 0 until size) {
                    tmpOwnerManualForCanada.add(OwnerManualItem.CREATOR.createFromParcel(parcel))
                }
                tmpOwnerManualForCanada
            } else {
                null
            }
            )
        }

        override fun newArray(size: Int): Array<OwnerManualList?> {
            return arrayOfNulls(size)
        }
    }
}
