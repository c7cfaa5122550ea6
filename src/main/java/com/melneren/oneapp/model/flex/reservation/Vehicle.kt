/*
 * Holds one vehicle record that Gson fills from JSON through the serialized names, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel writes the nine strings
 * in constructor order and then the pricing list. CREATOR.createFromParcel reads the values back
 * in that same order by position, so the two methods must change together.
 */
package com.melneren.oneapp.model.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Vehicle (
    @SerializedName("id") val id: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("vehicleGroup") val vehicleGroup: String?,
    @SerializedName("imageSmall") val imageSmall: String?,
    @SerializedName("imageLarge") val imageLarge: String?,
    @SerializedName("passengerCount") val passengerCount: String?,
    @SerializedName("luggageCount") val luggageCount: String?,
    @SerializedName("milesPerGallonCity") val milesPerGallonCity: String?,
    @SerializedName("milesPerGallonHighway") val milesPerGallonHighway: String?,
    @SerializedName("pricing") val pricing: List<Pricing>?
) : Parcelable{

    /**
     * Parcel strings carry no field names, so this sequence is the only thing that tells
     * createFromParcel which value belongs to which parameter.
     */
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
        // presence flag, then the size and each item
        if (pricing != null) {
            parcel.writeInt(1)
            parcel.writeInt(pricing.size)
            for (item in pricing) {
                // Each Pricing writes its own fields inline, so Pricing.CREATOR must consume
                // exactly what this writes, or every later read shifts.
                item.writeToParcel(parcel, 0)
            }
        } else {
            // A null list writes only the 0 flag, while an empty list writes 1 then size 0, so
            // null and empty stay distinct after the round trip.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            return Vehicle(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The size is read only when the flag is non-zero. For example, two prices
                    // give the ints 1 and 2, then two Pricing blocks.
                    val size = parcel.readInt()
                    val list = ArrayList<Pricing>(size)
                    repeat(size) {
                        list.add(Pricing.CREATOR.createFromParcel(parcel) as Pricing)
                    }
                    list
                } else {
                    null
                })
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }
}
