/*
 * Describes one vehicle offer as nine nullable strings that Gson fills from JSON keys, with the
 * counts and mileage also kept as String. writeToParcel writes the strings in declaration order
 * and the Parcel constructor reads them back in that same order. Reordering, adding or removing a
 * field therefore means changing both places together, or the values land in the wrong properties.
 */
package com.melneren.oneapp.model.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AvailableVehicle (
    @SerializedName("id")
    val id : String?,

    @SerializedName("description")
    val description : String?,

    @SerializedName("vehicleGroup")
    val vehicleGroup : String?,

    @SerializedName("imageSmall")
    val imageSmall : String?,

    @SerializedName("imageLarge")
    val imageLarge : String?,

    @SerializedName("passengerCount")
    val passengerCount : String?,

    @SerializedName("luggageCount")
    val luggageCount : String?,

    @SerializedName("milesPerGallonCity")
    val milesPerGallonCity : String?,

    @SerializedName("milesPerGallonHighway")
    val milesPerGallonHighway : String?
) : Parcelable {
    /**
     * Arguments are positional, so the nine reads map to id through milesPerGallonHighway. A null
     * written by writeString comes back as null.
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
        parcel.readString()
    ) {
    }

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
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableVehicle> {
        override fun createFromParcel(parcel: Parcel): AvailableVehicle {
            return AvailableVehicle(parcel)
        }

        /**
         * The framework calls this to size arrays when unparceling collections, and every entry
         * starts null.
         */
        override fun newArray(size: Int): Array<AvailableVehicle?> {
            return arrayOfNulls(size)
        }
    }
}
