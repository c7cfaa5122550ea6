/*
 * Holds one vehicle's details as nine nullable strings, which Gson fills from the JSON keys named
 * in SerializedName and which Android passes between components as a Parcelable. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. When a field is added, removed or reordered, both lists must
 * change together. Counts and mileage stay as strings, so nothing is parsed here.
 */
package com.melneren.oneapp.flex.repository.entity.flex.dealer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailableVehicle(
        @SerializedName("id") val id: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("vehicleGroup") val vehicleGroup: String?,
        @SerializedName("imageSmall") val imageSmall: String?,
        @SerializedName("imageLarge") val imageLarge: String?,
        @SerializedName("passengerCount") val passengerCount: String?,
        @SerializedName("luggageCount") val luggageCount: String?,
        @SerializedName("milesPerGallonCity") val milesPerGallonCity: String?,
        @SerializedName("milesPerGallonHighway") val milesPerGallonHighway: String?) : Parcelable {

    /**
     * Android's Parcelable mechanism finds CREATOR by name at runtime, and no shown code calls it
     * directly.
     */
    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<AvailableVehicle> {
        override fun createFromParcel(parcel: Parcel): AvailableVehicle {
            return AvailableVehicle(parcel)
        }

        override fun newArray(size: Int): Array<AvailableVehicle?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each readString consumes the next string writeToParcel wrote, and a written null reads back
     * as null.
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
            parcel.readString()) {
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
}
