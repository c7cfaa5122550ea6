/*
 * Groups three lists of ServiceRepair entries, grs, drs and frs, each defaulting to empty, and
 * flattens them into a Parcel and back. Each list goes out as its size followed by its items, in
 * the fixed order grs, drs, frs. CREATOR reads the same sequence, so the two must change together.
 */
package com.melneren.oneapp.model

import android.os.Parcel
import android.os.Parcelable

data class RepairServicesPayload(
    val grs: ArrayList<ServiceRepair> = arrayListOf(),
    val drs: ArrayList<ServiceRepair> = arrayListOf(),
    val frs: ArrayList<ServiceRepair> = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For grs of two items, empty drs and frs of one item, the Parcel holds 2, item, item, 0, 1,
     * item; an empty list writes only its 0.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(grs.size)
        for (i in 0 until grs.size) {
            grs[i].writeToParcel(parcel, 0)
        }
        parcel.writeInt(drs.size)
        for (i in 0 until drs.size) {
            drs[i].writeToParcel(parcel, 0)
        }
        parcel.writeInt(frs.size)
        for (i in 0 until frs.size) {
            frs[i].writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepairServicesPayload> =
            object : Parcelable.Creator<RepairServicesPayload> {
                override fun createFromParcel(source: Parcel): RepairServicesPayload {
                    val repairServiceGrs = arrayListOf<ServiceRepair>()
                    // The count steps down to zero, so a count of 0 adds nothing and goes straight
                    // on to read the next list's size.
                    var i = source.readInt()
                    while (i != 0) {
                        repairServiceGrs.add(ServiceRepair.CREATOR.createFromParcel(source))
                        i -= 1
                    }
                    val repairServiceDrs = arrayListOf<ServiceRepair>()
                    i = source.readInt()
                    while (i != 0) {
                        repairServiceDrs.add(ServiceRepair.CREATOR.createFromParcel(source))
                        i -= 1
                    }
                    val repairServiceFrs = arrayListOf<ServiceRepair>()
                    i = source.readInt()
                    while (i != 0) {
                        repairServiceFrs.add(ServiceRepair.CREATOR.createFromParcel(source))
                        i -= 1
                    }
                    return RepairServicesPayload(repairServiceGrs, repairServiceDrs, repairServiceFrs)
                }

                override fun newArray(size: Int): Array<RepairServicesPayload?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
