/*
 * Carries four optional spec sections and moves them through a Parcel in a fixed order:
 * vehicleSpecifications, additionalDetails, factoryInstalledEquipment, standardInstalledEquipment.
 * Each goes out through writeSection and comes back through readSection, so both sides must list
 * the sections in the same order.
 */
package com.melneren.oneapp.model.vehicle

import android.os.Parcel
import android.os.Parcelable

data class VehicleSpecs(
    val vehicleSpecifications: VehicleSpecSection?,
    val additionalDetails: VehicleSpecSection?,
    val factoryInstalledEquipment: VehicleSpecSection?,
    val standardInstalledEquipment: VehicleSpecSection?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VehicleSpecs> {

        override fun createFromParcel(parcel: Parcel): VehicleSpecs {
            // Kotlin evaluates these arguments left to right, so each readSection call takes the
            // next section in the order they were written.
            return VehicleSpecs(
                    readSection(parcel),
                    readSection(parcel),
                    readSection(parcel),
                    readSection(parcel))
        }

        override fun newArray(size: Int): Array<VehicleSpecs?> = arrayOfNulls(size)

        // Each section is preceded by a flag telling whether it is present
        private fun readSection(parcel: Parcel): VehicleSpecSection? {
            return if (parcel.readInt() != 0) VehicleSpecSection.CREATOR.createFromParcel(parcel) else null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeSection(parcel, vehicleSpecifications)
        writeSection(parcel, additionalDetails)
        writeSection(parcel, factoryInstalledEquipment)
        writeSection(parcel, standardInstalledEquipment)
    }

    /**
     * If only additionalDetails is set, the parcel holds 0, 1, that section's data, 0, 0.
     */
    private fun writeSection(parcel: Parcel, section: VehicleSpecSection?) {
        if (section != null) {
            parcel.writeInt(1)
            section.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
