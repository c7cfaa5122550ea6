/*
 * Groups the model list and the vehicle-class list of a dealer filter payload, which Gson fills,
 * and flattens both into an Android Parcel. writeToParcel stores the models block first and the
 * vehicle-class block second. The parcel constructor reads them back in that order and hands each
 * item to that item type's own CREATOR and writeToParcel.
 */
package com.melneren.oneapp.flex.repository.entity.flex.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DealerFilterPayload(
    @SerializedName("availableModels")
    val availableModels: List<AvailableModel>?,
    @SerializedName("availableVehicleClasses")
    val availableVehicleClasses: List<AvailableVehicleClass>?
): Parcelable {
    // Each list is stored as a presence flag, then its size, then its items.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // The size is read only when the flag is non-zero. A flag of 0 means the list was
            // null, which stays distinct from an empty list: an empty list is written as flag 1
            // and size 0.
            val size = parcel.readInt()
            ArrayList<AvailableModel>(size).apply {
                repeat(size) { add(AvailableModel.CREATOR.createFromParcel(parcel)) }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<AvailableVehicleClass>(size).apply {
                repeat(size) { add(AvailableVehicleClass.CREATOR.createFromParcel(parcel)) }
            }
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (availableModels != null) {
            parcel.writeInt(1)
            parcel.writeInt(availableModels.toTypedArray().size)
            // Items are written back to back with no separator, so the reader uses the size just
            // written to know how many AvailableModel records follow.
            availableModels.toTypedArray().forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }

        if (availableVehicleClasses != null) {
            parcel.writeInt(1)
            parcel.writeInt(availableVehicleClasses.toTypedArray().size)
            availableVehicleClasses.toTypedArray().forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealerFilterPayload> {
        override fun createFromParcel(parcel: Parcel): DealerFilterPayload {
            return DealerFilterPayload(parcel)
        }

        override fun newArray(size: Int): Array<DealerFilterPayload?> {
            return arrayOfNulls(size)
        }
    }
}
