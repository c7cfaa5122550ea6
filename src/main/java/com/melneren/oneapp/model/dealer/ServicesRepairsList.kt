/*
 * Groups service and repair entries into three lists, drs, frs and grs, built directly or copied
 * from a RepairServicesPayload. The helpers treat the three as one sequence in that fixed order:
 * get(index) and the joined name string both walk drs, then frs, then grs. filterToOnlySelected
 * returns a new instance and leaves this one unchanged. In the parcel, each list in turn is
 * written as its size followed by its entries, and createFromParcel reads it back in the same
 * order.
 */
package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.melneren.oneapp.model.RepairServicesPayload
import com.melneren.oneapp.model.ServiceRepair

data class ServicesRepairsList(
    @Expose
    var drs: List<ServiceRepair> = arrayListOf(),
    @Expose
    var frs: List<ServiceRepair> = arrayListOf(),
    @Expose
    var grs: List<ServiceRepair> = arrayListOf()
) : Parcelable {

    constructor(repairServicesPayload: RepairServicesPayload) : this(
        repairServicesPayload.drs,
        repairServicesPayload.frs,
        repairServicesPayload.grs
    )

    fun isEmpty(): Boolean {
        // True only when all three lists are empty; a single entry in any one of them makes it
        // false.
        return drs.isNullOrEmpty() && frs.isNullOrEmpty() && grs.isNullOrEmpty()
    }

    fun filterToOnlySelected(): ServicesRepairsList {
        val selectedDrs = drs.filter { it.selected }.toList()
        val selectedFrs = frs.filter { it.selected }.toList()
        val selectedGrs = grs.filter { it.selected }.toList()
        return ServicesRepairsList(selectedDrs, selectedFrs, selectedGrs)
    }

    fun getAllServiceRepairs(): List<ServiceRepair> {
        return drs + frs + grs
    }

    operator fun get(index: Int): ServiceRepair {
        // A new combined list is built on every call; with 2 drs and 3 frs entries, index 2 is the
        // first frs entry, and an index past the total throws IndexOutOfBoundsException.
        return getAllServiceRepairs()[index]
    }

    /**
     * Names are joined with newlines and no trailing newline; when all three lists are empty, the
     * result is an empty string.
     */
    fun getRepairsAndServicesString() = getAllServiceRepairs().joinToString("\n") {
        it.name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(drs.size)
            drs.forEach { drs ->
                drs.writeToParcel(parcel, 0)
            }
            writeInt(frs.size)
            frs.forEach { frs ->
                frs.writeToParcel(parcel, 0)
            }
            writeInt(grs.size)
            grs.forEach { grs ->
                grs.writeToParcel(parcel, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServicesRepairsList> {
        override fun createFromParcel(parcel: Parcel): ServicesRepairsList {
            // Each count is read just before its own list, in the write order drs, frs, grs;
            // reordering these blocks would mix entries between the groups.
            val drsCount = parcel.readInt()
            val drs = ArrayList<ServiceRepair>(drsCount).apply {
                repeat(drsCount) {
                    add(ServiceRepair.createFromParcel(parcel))
                }
            }
            val frsCount = parcel.readInt()
            val frs = ArrayList<ServiceRepair>(frsCount).apply {
                repeat(frsCount) {
                    add(ServiceRepair.createFromParcel(parcel))
                }
            }
            val grsCount = parcel.readInt()
            val grs = ArrayList<ServiceRepair>(grsCount).apply {
                repeat(grsCount) {
                    add(ServiceRepair.createFromParcel(parcel))
                }
            }
            return ServicesRepairsList(drs, frs, grs)
        }

        override fun newArray(size: Int): Array<ServicesRepairsList?> {
            return arrayOfNulls(size)
        }
    }
}
