/*
 * Describes one dealer location with contact details, distance, map coordinates, available vehicle
 * classes and business hours, and parcels it field by field. Each nullable non-string value is
 * preceded by an int flag, 1 when present and 0 when null, and both lists also carry their size
 * before the elements. Each element is written through its own writeToParcel. createFromParcel
 * reads the same sequence back, so any change on one side has to be made on the other at the same
 * position.
 */
package com.melneren.oneapp.flex.model.entity.location

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.melneren.oneapp.flex.repository.entity.flex.dealer.BusinessHours

class DealerDetailInfo(
    val locationId: String?,
    var locationName: String? = "",
    var phoneNumber: String? = "",
    var address: String? = "",
    var distance: String? = null,
    var distanceSort: Double? = null,
    var latLng: LatLng,
    var travelTime: String? = "",
    val classes: List<AvailableClasses>?,
    val businessHours: ArrayList<BusinessHours>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationId)
        parcel.writeString(locationName)
        parcel.writeString(phoneNumber)
        parcel.writeString(address)
        parcel.writeString(distance)
        // distanceSort is a mutable property, so Kotlin cannot smart-cast it after the null check,
        // and it is read again with !!.
        if (distanceSort != null) {
            parcel.writeInt(1)
            parcel.writeDouble(distanceSort!!)
        } else {
            parcel.writeInt(0)
        }
        // latLng is non-null, so it is written without a flag and read back with LatLng.CREATOR at
        // this same position.
        latLng.writeToParcel(parcel, 0)
        parcel.writeString(travelTime)
        // For example, two classes write 1, 2 and then two AvailableClasses records, while null
        // writes only 0.
        if (classes != null) {
            parcel.writeInt(1)
            parcel.writeInt(classes.size)
            classes.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (businessHours != null) {
            parcel.writeInt(1)
            parcel.writeInt(businessHours.size)
            businessHours.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealerDetailInfo> {
        override fun createFromParcel(parcel: Parcel): DealerDetailInfo {
            return DealerDetailInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                LatLng.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                // Lists are written as a presence flag, a size and then the elements
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<AvailableClasses>(size).apply {
                        // The size read just before this presizes the list and drives repeat, so
                        // exactly that many element records are consumed.
                        repeat(size) { add(AvailableClasses.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<BusinessHours>(size).apply {
                        // Each BusinessHours is rebuilt by its own CREATOR, which has to consume
                        // exactly what its writeToParcel wrote, or the reads that follow go out of
                        // step.
                        repeat(size) { add(BusinessHours.CREATOR.createFromParcel(parcel) as BusinessHours) }
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<DealerDetailInfo?> {
            return arrayOfNulls(size)
        }
    }
}
