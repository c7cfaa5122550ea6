/*
 * Holds one station's details, mapped from JSON by Gson through the SerializedName keys, and
 * passes it between Android components as a Parcelable. Reading and writing walk the twenty
 * properties in declaration order. Nullable Int and Double values are written as a 0/1 presence
 * flag followed by the value. Strings and the pressures list rely on Parcel's own null encoding.
 */
package com.melneren.oneapp.model.neareststations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FuelStation(
    @SerializedName("id") var id: Int?,
    @SerializedName("availability") var accessDaysTime: String?,
    @SerializedName("fuelType") var fuelType: String?,
    @SerializedName("stationName") var stationName: String?,
    @SerializedName("stationPhone") var stationPhone: String?,
    @SerializedName("latitude") var latitude: Double?,
    @SerializedName("longitude") var longitude: Double?,
    @SerializedName("city") var city: String?,
    @SerializedName("state") var state: String?,
    @SerializedName("streetAddress") var stationAddress: String?,
    @SerializedName("zip") var zip: String?,
    @SerializedName("country") var country: String?,
    @SerializedName("networkType") var networkType: String?,
    @SerializedName("networkWebSite") var evNetworkWeb: String?,
    @SerializedName("hyStatusLink") var hyStatusLink: String?,
    @SerializedName("distance") var distance: Double?,
    @SerializedName("distanceUnit") var distanceUnit: String?,
    @SerializedName("evChargeLevel2Count") var evChargeLevel2Count: String?,
    @SerializedName("evChargeLevel1Count") var evChargeLevel1Count: String?,
    @SerializedName("pressures") var pressures: List<String>?
) : Parcelable {
    /**
     * Every read here must mirror writeToParcel field for field. Adding, removing or reordering a
     * property on one side only shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // Example: an id of 42 is written as 1 then 42 and reads back as 42. A null id is a
            // single 0, so the next read is accessDaysTime.
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // Latitude and longitude each carry their own flag, so one can be null while the other
            // is set.
            if (it == 0) {
                null
            } else {
                parcel.readDouble()
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readDouble()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // Distance sits between the network strings and distanceUnit, matching its write
            // position.
            if (it == 0) {
                null
            } else {
                parcel.readDouble()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored. Int and Double get explicit presence flags because Parcel has
     * no null form for primitives.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(accessDaysTime)
        parcel.writeString(fuelType)
        parcel.writeString(stationName)
        parcel.writeString(stationPhone)
        latitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        longitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(stationAddress)
        parcel.writeString(zip)
        parcel.writeString(country)
        parcel.writeString(networkType)
        parcel.writeString(evNetworkWeb)
        parcel.writeString(hyStatusLink)
        distance?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(distanceUnit)
        parcel.writeString(evChargeLevel2Count)
        parcel.writeString(evChargeLevel1Count)
        // A null pressures list reads back as null, and an empty one reads back as an empty
        // ArrayList, through Parcel's length marker.
        parcel.writeStringList(pressures)
    }

    companion object CREATOR : Parcelable.Creator<FuelStation> {
        override fun createFromParcel(parcel: Parcel): FuelStation {
            return FuelStation(parcel)
        }

        override fun newArray(size: Int): Array<FuelStation?> {
            return arrayOfNulls(size)
        }
    }
}
