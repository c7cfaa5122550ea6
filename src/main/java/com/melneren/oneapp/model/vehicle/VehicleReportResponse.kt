/*
 * Bundles a vehicle report's recall, campaign and alert lists with four nested objects and two
 * optional flags, and writes them into an Android Parcel by hand. writeToParcel emits the fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two must always change together. Nullable lists and Booleans carry a leading
 * presence int so that null survives the round trip.
 */
package com.melneren.oneapp.model.vehicle

import android.os.Parcel
import android.os.Parcelable

data class VehicleReportResponse(
    var safetyRecallsList: List<SafetyRecall>?,
    var serviceCampaigns: List<ServiceCampaign>?,
    var vehicleAlertList: List<VehicleAlert>?,
    var maintenanceInformation: MaintenanceInformation?,
    var vehicleStatus: VehicleStatus?,
    var auditTrail: VehicleHealthReportInfo?,
    var safetyRecall: SafetyRecallResponse?,
    var campaignsExists: Boolean?,
    var recallsListExists: Boolean?
) : Parcelable {
    /**
     * Mirrors writeToParcel step by step: three lists through readList, then four nested objects,
     * then two flag-prefixed Booleans.
     */
    constructor(parcel: Parcel) : this(
        readList<SafetyRecall>(parcel),
        readList<ServiceCampaign>(parcel),
        readList<VehicleAlert>(parcel),
        parcel.readParcelable(VehicleReportResponse::class.java.classLoader),
        parcel.readParcelable(VehicleReportResponse::class.java.classLoader),
        parcel.readParcelable(VehicleReportResponse::class.java.classLoader),
        parcel.readParcelable(VehicleReportResponse::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    /**
     * Each list is written as 1, its size and its elements, or as a lone 0 when null; an empty
     * list writes 1 then 0 and so reads back as an empty list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        safetyRecallsList?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { parcel.writeParcelable(it, flags)}
        } ?: run {
            parcel.writeInt(0)
        }

        serviceCampaigns?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        vehicleAlertList?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        // Parcel.writeParcelable records a null on its own, so these four fields need no presence
        // flag.
        parcel.writeParcelable(maintenanceInformation, flags)
        parcel.writeParcelable(vehicleStatus, flags)
        parcel.writeParcelable(auditTrail, flags)
        parcel.writeParcelable(safetyRecall, flags)

        // true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        campaignsExists?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: run {
            parcel.writeInt(0)
        }

        recallsListExists?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: run {
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleReportResponse> {
        override fun createFromParcel(parcel: Parcel): VehicleReportResponse {
            return VehicleReportResponse(parcel)
        }

        override fun newArray(size: Int): Array<VehicleReportResponse?> {
            return arrayOfNulls(size)
        }

        // Reads a list written as a presence flag, a size and then each element as a parcelable
        @Suppress("UNCHECKED_CAST")
        private fun <T : Parcelable> readList(parcel: Parcel): List<T>? {
            if (parcel.readInt() == 0) return null
            var size = parcel.readInt()
            val list = ArrayList<T>(size)
            while (size != 0) {
                list.add(parcel.readParcelable<T>(VehicleReportResponse::class.java.classLoader) as T)
                size--
            }
            return list
        }
    }
}
