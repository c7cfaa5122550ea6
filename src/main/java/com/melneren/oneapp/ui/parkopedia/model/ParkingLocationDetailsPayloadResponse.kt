/*
 * Holds the details of one parking location and sends them between Android components through
 * hand-written Parcelable code. writeToParcel writes the fields in a fixed order, and the private
 * parcel constructor reads them back in exactly that order. Any field added, removed or reordered
 * must change in both places, or later values are read from the wrong bytes. Nested lists are
 * written as a count followed by each element. The companion CREATOR is the entry point the
 * platform uses to rebuild an instance.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ParkingLocationDetailsPayloadResponse(
    val providerId: String,
    val locationId: String,
    val reserveAllowed: Boolean,
    val locName: String,
    val address: LocationAddress?,
    val telephone: String,
    val locLat: Double,
    val locLong: Double,
    val parkingType: String,
    val totalSpots: String,
    val amenities: ArrayList<String>,
    val locSiteUrl: String,
    val localCurrency: String,
    val localCurrencySymbol: String,
    val available: Boolean,
    val distanceFromSearchLoc: LocationDistanceFromSearchLocation,
    val rateInfo: ArrayList<String>,
    val rateInfoDetails: ArrayList<LocationRateInfoDetails>,
    val hourlyRate: String,
    val utcOffsetMins: String,
    val locImage: String,
    val infoMessage: String,
    val restrictions: String,
    val locationPrices: ArrayList<LocationPrices>,
    val groupedOpenHours: ArrayList<GroupedOpenHours>
) :Parcelable {
    /**
     * Reads values by position only. Each readString()!! throws if the parcel holds a null string
     * there, so the writer must never emit null for these fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        // a leading int flag tells whether an address follows
        if (parcel.readInt() != 0) LocationAddress.CREATOR.createFromParcel(parcel) as LocationAddress else null,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<String>().apply { parcel.readStringList(this as ArrayList<String>) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        LocationDistanceFromSearchLocation.CREATOR.createFromParcel(parcel) as LocationDistanceFromSearchLocation,
        arrayListOf<String>().apply { parcel.readStringList(this as ArrayList<String>) },
        arrayListOf<LocationRateInfoDetails>().apply {
            // repeat first reads the count written by writeToParcel, then reads that many records.
            // For example, a count of 2 is followed by exactly two LocationRateInfoDetails
            // records.
            repeat(parcel.readInt()) { add(LocationRateInfoDetails.CREATOR.createFromParcel(parcel) as LocationRateInfoDetails) }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<LocationPrices>().apply {
            repeat(parcel.readInt()) { add(LocationPrices.CREATOR.createFromParcel(parcel) as LocationPrices) }
        },
        arrayListOf<GroupedOpenHours>().apply {
            // GroupedOpenHours is rebuilt through kotlinx.parcelize's parcelableCreator rather
            // than a CREATOR field, so it must stay compatible with its own writeToParcel output.
            repeat(parcel.readInt()) { add(parcelableCreator<GroupedOpenHours>().createFromParcel(parcel)) }
        }
        ) {}

    /**
     * This sequence is the wire format that the private constructor mirrors.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providerId)
        parcel.writeString(locationId)
        // Booleans travel as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (reserveAllowed) 1 else 0)
        parcel.writeString(locName)
        // Only the nullable address carries a presence flag; the reader checks that flag before
        // creating it.
        if (address != null) {
            parcel.writeInt(1)
            address.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(telephone)
        parcel.writeDouble(locLat)
        parcel.writeDouble(locLong)
        parcel.writeString(parkingType)
        parcel.writeString(totalSpots)
        parcel.writeStringList(amenities)
        parcel.writeString(locSiteUrl)
        parcel.writeString(localCurrency)
        parcel.writeString(localCurrencySymbol)
        parcel.writeInt(if (available) 1 else 0)
        // There is no presence flag here, so the reader always expects a full distance record at
        // this point.
        distanceFromSearchLoc.writeToParcel(parcel, 0)
        parcel.writeStringList(rateInfo)
        // The size goes first so the reader knows how many elements to read.
        parcel.writeInt(rateInfoDetails.size)
        for (details in rateInfoDetails) {
            details.writeToParcel(parcel, 0)
        }
        parcel.writeString(hourlyRate)
        parcel.writeString(utcOffsetMins)
        parcel.writeString(locImage)
        parcel.writeString(infoMessage)
        parcel.writeString(restrictions)
        parcel.writeInt(locationPrices.size)
        for (prices in locationPrices) {
            prices.writeToParcel(parcel, 0)
        }
        parcel.writeInt(groupedOpenHours.size)
        for (hours in groupedOpenHours) {
            hours.writeToParcel(parcel, 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun getOpenAndCloseTime():String{
        localCurrencySymbolValue = this.localCurrencySymbol
        return ""

    }

    /**
     * Delegates to the private constructor, so parcel reading stays inside this class. newArray
     * returns an array of the given size filled with nulls.
     */
    class Creator : Parcelable.Creator<ParkingLocationDetailsPayloadResponse> {
        override fun createFromParcel(parcel: Parcel): ParkingLocationDetailsPayloadResponse {
            return ParkingLocationDetailsPayloadResponse(parcel)
        }

        override fun newArray(size: Int): Array<ParkingLocationDetailsPayloadResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingLocationDetailsPayloadResponse> = Creator()
    }

}
