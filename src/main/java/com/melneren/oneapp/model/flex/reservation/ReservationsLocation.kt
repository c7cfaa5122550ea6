/*
 * Describes a pickup location, with its address, coordinates, offered vehicle classes and business
 * hours, as read by Gson and passed between Android components as a Parcelable. The parcel layout
 * is eight strings, then the geo object with no flag, then two optional lists. The Parcel
 * constructor reads that layout back in the same order. Each list element encodes and decodes
 * itself through its own type's writeToParcel and CREATOR, so this class only frames the lists.
 */
package com.melneren.oneapp.model.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReservationsLocation(
    @SerializedName("id") val id: String?,
    @SerializedName("dealerId") val dealerId: String?,
    @SerializedName("locationId") val locationId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("addressLine1") val addressLine1: String?,
    @SerializedName("addressLine2") val addressLine2: String?,
    @SerializedName("zipCode") val zipCode: String?,
    @SerializedName("geo") val geo: DealerLocation,
    @SerializedName("classes") val classes: List<AvailableVehicle>?,
    @SerializedName("businessHours") val businessHours: ArrayList<BusinessHours>?
) : Parcelable {
    /**
     * Reads back in writeToParcel order: strings first, then geo, then the classes list and the
     * business hours list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        DealerLocation.CREATOR.createFromParcel(parcel),
        // A presence flag, then the element count, then each element
        parcel.readInt().let {
            // A flag of 0 yields a null list, which stays distinct from an empty one. An empty
            // list writes 1 and then size 0, and comes back as an empty ArrayList.
            if (it != 0) {
                val size = parcel.readInt()
                // The size is used as the initial capacity. Elements are read back to back, so
                // each one must consume exactly the bytes it wrote.
                ArrayList<AvailableVehicle>(size).apply {
                    repeat(size) { add(AvailableVehicle.CREATOR.createFromParcel(parcel)) }
                }
            } else null
        },
        parcel.readInt().let {
            // Business hours use the same flag, count and elements layout as the classes list.
            if (it != 0) {
                val size = parcel.readInt()
                ArrayList<BusinessHours>(size).apply {
                    repeat(size) { add(BusinessHours.CREATOR.createFromParcel(parcel)) }
                }
            } else null
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(dealerId)
        parcel.writeString(locationId)
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(zipCode)
        // geo has a non-null type, so it is always written without a presence flag, and the
        // constructor reads it unconditionally.
        geo.writeToParcel(parcel, 0)
        if (classes != null) {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many to read. For
            // example, two classes write 1, then 2, then the two encoded entries.
            parcel.writeInt(classes.size)
            classes.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // The encoding matches the classes list above and must stay in this position, after
        // classes.
        if (businessHours != null) {
            parcel.writeInt(1)
            parcel.writeInt(businessHours.size)
            businessHours.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Entry point the platform uses to rebuild a location from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ReservationsLocation> {
        override fun createFromParcel(parcel: Parcel): ReservationsLocation {
            return ReservationsLocation(parcel)
        }

        override fun newArray(size: Int): Array<ReservationsLocation?> {
            return arrayOfNulls(size)
        }
    }
}
