/*
 * Holds the fields of a reservation update, mapped to JSON by Gson and made Parcelable so it can
 * pass between Android components. All six values are nullable strings. writeToParcel writes them,
 * and the private Parcel constructor reads them back, in the same fixed order, so both lists must
 * change together.
 */
package com.melneren.oneapp.flex.repository.entity.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The vehicle class property is named vehicleClass because class is a Kotlin keyword;
 * SerializedName keeps its JSON key as "class".
 */
class UpdateReservationRequest(
    @SerializedName("locationId")private val locationId: String?,
    @SerializedName("class")private val vehicleClass: String?,
    @SerializedName("pricingId")private val pricingId: String?,
    @SerializedName("pickupDate")private val pickupDate: String?,
    @SerializedName("dropOffDate")private val dropOffDate: String?,
    @SerializedName("notes")private val notes: String?
) : Parcelable {
    /**
     * Parcel.readString returns null where null was written, so these nullable strings survive the
     * round trip without presence flags.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationId)
        parcel.writeString(vehicleClass)
        parcel.writeString(pricingId)
        parcel.writeString(pickupDate)
        parcel.writeString(dropOffDate)
        parcel.writeString(notes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateReservationRequest> {
            override fun createFromParcel(parcel: Parcel): UpdateReservationRequest {
                return UpdateReservationRequest(parcel)
            }

            override fun newArray(size: Int): Array<UpdateReservationRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
