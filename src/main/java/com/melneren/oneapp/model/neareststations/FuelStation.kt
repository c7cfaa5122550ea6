package com.melneren.oneapp.model.neareststations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.s.c_2

data class FuelStation(
    @c_2("id") var id: Int?,
    @c_2("availability") var accessDaysTime: String?,
    @c_2("fuelType") var fuelType: String?,
    @c_2("stationName") var stationName: String?,
    @c_2("stationPhone") var stationPhone: String?,
    @c_2("latitude") var latitude: Double?,
    @c_2("longitude") var longitude: Double?,
    @c_2("city") var city: String?,
    @c_2("state") var state: String?,
    @c_2("streetAddress") var stationAddress: String?,
    @c_2("zip") var zip: String?,
    @c_2("country") var country: String?,
    @c_2("networkType") var networkType: String?,
    @c_2("networkWebSite") var evNetworkWeb: String?,
    @c_2("hyStatusLink") var hyStatusLink: String?,
    @c_2("distance") var distance: Double?,
    @c_2("distanceUnit") var distanceUnit: String?,
    @c_2("evChargeLevel2Count") var evChargeLevel2Count: String?,
    @c_2("evChargeLevel1Count") var evChargeLevel1Count: String?,
    @c_2("pressures") var pressures: List<String>?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone shifts
     * every later read onto the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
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
     * The flags before id, latitude, longitude and distance keep null distinct from 0 or 0.0 after
     * unparcelling.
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
        // Written last; createStringArrayList reads it back as an ArrayList, and a null list comes
        // back null.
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
