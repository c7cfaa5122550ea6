/*
 * Holds one dealer location used for reservations, mapped from JSON by Gson and made Parcelable so
 * it can pass between Android components. writeToParcel flattens it into a Parcel in a fixed
 * order: eight strings, then the nested geo DealerLocation, then the classes and businessHours
 * lists. The private Parcel constructor, reached through CREATOR, reads the same values back in
 * the same order. Each list is written as a presence flag, then its size, then its items, so a
 * null list and an empty list stay distinct after the round trip.
 */
package com.melneren.oneapp.flex.repository.entity.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.flex.repository.entity.flex.dealer.AvailableVehicle
import com.melneren.oneapp.flex.repository.entity.flex.dealer.BusinessHours
import com.melneren.oneapp.flex.repository.entity.flex.dealer.DealerLocation

data class ReservationsLocation(
    @SerializedName("id") val id: String?,
    @SerializedName("dealerId") private val dealerId: String?,
    @SerializedName("locationId") private val locationId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("addressLine1") val addressLine1: String?,
    @SerializedName("addressLine2") val addressLine2: String?,
    @SerializedName("zipCode") private val zipCode: String?,
    @SerializedName("geo") val geo: DealerLocation,
    @SerializedName("classes") val classes: List<AvailableVehicle>?,
    @SerializedName("businessHours") val businessHours: ArrayList<BusinessHours>?
) : Parcelable {
    /**
     * Reads fields strictly in the order writeToParcel wrote them. A Parcel stores no field names,
     * so any change to one side must be mirrored on the other, or every later value is misread.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        DealerLocation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // Reached only when the presence flag was nonzero; the next int is the item count. For
            // example, two classes arrive as 1, 2, followed by two AvailableVehicle records.
            val classesSize = parcel.readInt()
            ArrayList<AvailableVehicle>(classesSize).apply {
                repeat(classesSize) {
                    add(AvailableVehicle.CREATOR.createFromParcel(parcel))
                }
            }
        },
        when {
            // Uses the same flag, count and items layout as classes; a flag of 0 yields null
            // rather than an empty list.
            parcel.readInt() == 0 -> null
            else -> {
                val businessHoursSize = parcel.readInt()
                val businessHoursItem = arrayListOf<BusinessHours>()
                repeat(businessHoursSize) {
                    businessHoursItem.add(BusinessHours.CREATOR.createFromParcel(parcel))
                }
                businessHoursItem
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(dealerId)
        parcel.writeString(locationId)
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(zipCode)
        // geo is non-null, so it is written with no presence flag and is always read back through
        // DealerLocation.CREATOR.
        geo.writeToParcel(parcel, 0)
        // Each list is preceded by a flag telling whether it is present
        if (classes != null) {
            parcel.writeInt(1)
            parcel.writeInt(classes.size)
            classes.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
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

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReservationsLocation> {
            override fun createFromParcel(parcel: Parcel): ReservationsLocation {
                return ReservationsLocation(parcel)
            }

            override fun newArray(size: Int): Array<ReservationsLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
