/*
 * Holds observable string fields for a vehicle offer and its booking summary, for data binding,
 * and passes them through a Parcel. Each field is written as a serialized object in constructor
 * order, and Creator reads them back in that same order into a new instance. Both sides must
 * change together: adding, removing or reordering a field on one side but not the other shifts
 * every later read.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableField

/**
 * The cast back to ObservableField<String> cannot be checked at runtime because the type argument
 * is erased, so the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
class FXVehicleUI(
        val model: ObservableField<String> = ObservableField(),
        val vehicleClass: ObservableField<String> = ObservableField(),
        val pricePerDay: ObservableField<String> = ObservableField(),
        val fuelCapacity: ObservableField<String> = ObservableField(),
        val seatNumber: ObservableField<String> = ObservableField(),
        val luggage: ObservableField<String> = ObservableField(),
        val pickUpDate: ObservableField<String> = ObservableField(),
        val dropOffDate: ObservableField<String> = ObservableField(),
        val pickUp: ObservableField<String> = ObservableField(),
        val dropOff: ObservableField<String> = ObservableField(),
        val totalCharge: ObservableField<String> = ObservableField(),
        val totalTaxes: ObservableField<String> = ObservableField()
): Parcelable {

    /**
     * Because each field goes through Java serialization, the unpacked object gets fresh
     * ObservableField instances, and bindings attached to the originals do not follow them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(model)
        parcel.writeSerializable(vehicleClass)
        parcel.writeSerializable(pricePerDay)
        parcel.writeSerializable(fuelCapacity)
        parcel.writeSerializable(seatNumber)
        parcel.writeSerializable(luggage)
        parcel.writeSerializable(pickUpDate)
        parcel.writeSerializable(dropOffDate)
        parcel.writeSerializable(pickUp)
        parcel.writeSerializable(dropOff)
        parcel.writeSerializable(totalCharge)
        parcel.writeSerializable(totalTaxes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<FXVehicleUI> {
        override fun createFromParcel(parcel: Parcel): FXVehicleUI {
            // Argument position decides which field each read fills. The twelfth read becomes
            // totalTaxes, matching the last write.
            return FXVehicleUI(
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>)
        }

        override fun newArray(size: Int): Array<FXVehicleUI?> {
            return arrayOfNulls(size)
        }
    }

}
