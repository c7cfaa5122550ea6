/*
 * Holds one vehicle class offered by a dealer: nine text fields and an optional list of pricing
 * options. Gson fills it from JSON by the serialized names, and as a Parcelable it can be passed
 * between Android components. writeToParcel writes the strings in declaration order, then the
 * pricing list, and each entry writes itself through VehiclePrice. VehicleClassesCreator reads
 * back that same sequence. A field added or moved must change in both places, or every later read
 * falls out of step.
 */
package com.melneren.oneapp.flex.repository.entity.flex.dealer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VehicleClasses(@SerializedName("id") val id: String?,
                          @SerializedName("description") val description: String?,
                          @SerializedName("vehicleGroup") val vehicleGroup: String?,
                          @SerializedName("imageSmall") val imageSmall: String?,
                          @SerializedName("imageLarge") val imageLarge: String?,
                          @SerializedName("passengerCount") val passengerCount: String?,
                          @SerializedName("luggageCount") val luggageCount: String?,
                          @SerializedName("milesPerGallonCity") val milesPerGallonCity: String?,
                          @SerializedName("milesPerGallonHighway") val milesPerGallonHighway: String?,
                          @SerializedName("pricing") val pricing: List<VehiclePrice>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.description)
        dest.writeString(this.vehicleGroup)
        dest.writeString(this.imageSmall)
        dest.writeString(this.imageLarge)
        dest.writeString(this.passengerCount)
        dest.writeString(this.luggageCount)
        dest.writeString(this.milesPerGallonCity)
        dest.writeString(this.milesPerGallonHighway)
        // The list is written as a presence flag, then a count, then each element, so a null list
        // (flag 0) and an empty list (flag 1, size 0) come back as different values.
        if (pricing != null) {
            dest.writeInt(1)
            dest.writeInt(pricing.size)
            for (p in pricing) {
                p.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Rebuilds an instance by reading the parcel in exactly the order that writeToParcel wrote it.
     */
    class VehicleClassesCreator : Parcelable.Creator<VehicleClasses> {
        override fun createFromParcel(source: Parcel): VehicleClasses {
            val id = source.readString()
            val description = source.readString()
            val vehicleGroup = source.readString()
            val imageSmall = source.readString()
            val imageLarge = source.readString()
            val passengerCount = source.readString()
            val luggageCount = source.readString()
            val milesPerGallonCity = source.readString()
            val milesPerGallonHighway = source.readString()
            var pricing: MutableList<VehiclePrice>? = null
            // Any nonzero flag means a list follows; a stored size of zero or less gives an empty,
            // non-null list.
            if (source.readInt() != 0) {
                pricing = mutableListOf<VehiclePrice>()
                val size = source.readInt()
                var i = 0
                while (i < size) {
                    // i is used before it is incremented, so each element goes in at the current
                    // end; with size 2 the entries land at indices 0 and 1.
                    pricing.add(i++, VehiclePrice.CREATOR.createFromParcel(source))
                }
            }

            return VehicleClasses(
                    id,
                    description,
                    vehicleGroup,
                    imageSmall,
                    imageLarge,
                    passengerCount,
                    luggageCount,
                    milesPerGallonCity,
                    milesPerGallonHighway,
                    pricing)
        }

        override fun newArray(size: Int): Array<VehicleClasses?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VehicleClasses> = VehicleClassesCreator()
    }
}
