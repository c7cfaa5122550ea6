/*
 * Describes one rentable vehicle with its pricing options, mapped from JSON by Gson and made
 * Parcelable for passing between Android components. writeToParcel stores nine strings and then
 * the pricing list. The private Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order. The list is encoded as a presence flag, a size and then each Pricing item,
 * so null and empty lists stay different.
 */
package com.melneren.oneapp.flex.repository.entity.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Vehicle(
    @SerializedName("id")val id: String?,
    @SerializedName("description")val description: String?,
    @SerializedName("vehicleGroup")val vehicleGroup: String?,
    @SerializedName("imageSmall")private val imageSmall: String?,
    @SerializedName("imageLarge")val imageLarge: String?,
    @SerializedName("passengerCount")val passengerCount: String?,
    @SerializedName("luggageCount")val luggageCount: String?,
    @SerializedName("milesPerGallonCity")val milesPerGallonCity: String?,
    @SerializedName("milesPerGallonHighway")val milesPerGallonHighway: String?,
    @SerializedName("pricing")val pricing: List<Pricing>?
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly; swapping two string reads would silently
     * swap those fields, since a Parcel stores no names.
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
        parcel.readString(),
        when (parcel.readInt()) {
            // A flag of 0 means pricing was null when written.
            0 -> null
            else -> {
                // Any nonzero flag is followed by the count. For example, a flag of 1 and a count
                // of 3 are followed by three Pricing records, each read by Pricing.CREATOR.
                val size = parcel.readInt()
                val pricing = ArrayList<Pricing>(size)
                repeat(size) {
                    pricing.add(Pricing.CREATOR.createFromParcel(parcel))
                }
                pricing
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(vehicleGroup)
        parcel.writeString(imageSmall)
        parcel.writeString(imageLarge)
        parcel.writeString(passengerCount)
        parcel.writeString(luggageCount)
        parcel.writeString(milesPerGallonCity)
        parcel.writeString(milesPerGallonHighway)
        // The list is preceded by a flag telling whether it is present
        if (pricing != null) {
            parcel.writeInt(1)
            parcel.writeInt(pricing.size)
            pricing.forEach {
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
        val CREATOR = object : Parcelable.Creator<Vehicle> {
            override fun createFromParcel(parcel: Parcel): Vehicle {
                return Vehicle(parcel)
            }

            override fun newArray(size: Int): Array<Vehicle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
