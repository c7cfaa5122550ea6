/*
 * Holds a vehicle status snapshot (occurrence date, caution count, coordinates as strings, a
 * nullable VehicleStatus list, address and location time) and moves it through Android Parcels.
 * writeToParcel and the private Parcel constructor must handle fields in exactly the same order.
 * The list is framed by a presence flag and then a count. The platform rebuilds instances through
 * CREATOR.
 */
package com.melneren.oneapp.model.remote

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

@SuppressLint("ParcelCreator")
data class VehicleStatusPayload(

    var occurrenceDate: Date? = null,
    var cautionOverallCount: Int = 0,
    var latitude: String? = null,
    var longitude: String? = null,
    var vehicleStatus: MutableList<VehicleStatus>? = null,
    var address: String?,
    var locationAcquisitionDatetime: Date?
):Parcelable{
    // De-parcel object
    private constructor(parcel: Parcel) : this(
        occurrenceDate = parcel.readSerializable() as Date?,
        cautionOverallCount = parcel.readInt(),
        latitude = parcel.readString(),
        longitude = parcel.readString(),
        vehicleStatus = if (parcel.readInt() != 0) mutableListOf<VehicleStatus>().apply {
            // For two entries the writer emits 1, 2, then both bodies, and this loop reads them
            // back in that order.
            repeat(parcel.readInt()) {
                add(VehicleStatus.CREATOR.createFromParcel(parcel))
            }
        } else {
            // A flag of 0 restores null. An empty list was written as 1 then 0, so it comes back
            // empty, not null.
            null
        },
        address = parcel.readString(),
        locationAcquisitionDatetime = parcel.readSerializable() as Date?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(occurrenceDate)
        parcel.writeInt(cautionOverallCount)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        vehicleStatus?.let { vehicles ->
            parcel.writeInt(1)
            parcel.writeInt(vehicles.size)
            vehicles.forEach {
                // Entries are written back to back with no separators, so the reader needs the
                // count.
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        // address is null when no address was found for the coordinates.
        parcel.writeString(address)
        // Dates use Java serialization, and a null Date round-trips as null.
        parcel.writeSerializable(locationAcquisitionDatetime)
    }

    override fun describeContents(): Int {
        // 0 means the contents hold no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleStatusPayload> {
            override fun createFromParcel(parcel: Parcel): VehicleStatusPayload {
                // Delegates to the private constructor, which reads fields in write order.
                return VehicleStatusPayload(parcel)
            }

            override fun newArray(size: Int): Array<VehicleStatusPayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
