/*
 * Holds one parking location from a search so it can be drawn as a map cluster item and passed
 * between Android components as a Parcelable. The secondary constructor and writeToParcel must
 * stay in step: each handles the same fields in the same order, booleans as 0/1 ints and each list
 * as its size followed by its entries. The nested address, distance, rate, price and open-hours
 * objects write themselves into the same parcel between those values, so a new field must go at
 * the same position in both methods.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

import com.google.maps.android.clustering.ClusterItem

import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.parcelableCreator

data class AvailableLocations(
    val providerId: String,
    val locationId: String,
    val reserveAllowed: Boolean,
    val locName: String,
    val address: LocationAddress,
    val telephone: String,
    val locLat: Double,
    val locLong: Double,
    val parkingType: String,
    val totalSpots: Int,
    val openingTime: String,
    val closingTime: String,
    val locSiteUrl: String,
    val localCurrency: String,
    val localCurrencySymbol: String,
    val available: Boolean,
    val availProbability: Int,
    val distanceFromSearchLoc: DistanceFromSearchLocation,
    val rateRange: String,
    val rateInfo: ArrayList<String>,
    val rateInfoDetails: ArrayList<RateInfoDetails>,
    val priceInfoDetails: ArrayList<PriceInfoDetails>,
    val hourlyRate: Double,
    val utcOffsetMins: String,
    val groupedOpenHours: ArrayList<LocationGroupedOpenHours?>
) : Parcelable, ClusterItem {

    /**
     * Reads the fields in declaration order. A null string throws through !!, except entries of
     * rateInfo, which become empty strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        LocationAddress.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcelableCreator<DistanceFromSearchLocation>().createFromParcel(parcel),
        parcel.readString()!!,
        arrayListOf<String>().apply {
            // The count is read once when the range is built, so a stored 2 followed by two
            // strings gives a two-element list.
            for (i in 0 until parcel.readInt()) add(parcel.readString().orEmpty())
        },
        arrayListOf<RateInfoDetails>().apply {
            for (i in 0 until parcel.readInt()) add(parcelableCreator<RateInfoDetails>().createFromParcel(parcel))
        },
        arrayListOf<PriceInfoDetails>().apply {
            for (i in 0 until parcel.readInt()) add(PriceInfoDetails.CREATOR.createFromParcel(parcel))
        },
        parcel.readDouble(),
        parcel.readString()!!,
        arrayListOf<LocationGroupedOpenHours?>().apply {
            // Each entry starts with a flag: 1 means an object follows, while 0 adds null and
            // reads nothing more for that entry.
            for (i in 0 until parcel.readInt()) add(
                if (parcel.readInt() != 0) LocationGroupedOpenHours.CREATOR.createFromParcel(parcel)
                else null
            )
        }
    )

    /**
     * Builds a new LatLng from locLat and locLong on each call, for placing the marker.
     */
    override fun getPosition(): LatLng {
        return LatLng(locLat, locLong)
    }

    override fun getTitle(): String {
        return locName
    }

    /**
     * The snippet repeats the title, so the marker shows locName twice.
     */
    override fun getSnippet(): String {
        return locName
    }

    /**
     * When closingTime is empty only the opening time is returned, e.g. "08:00". Otherwise both
     * are joined, e.g. "08:00" and "20:00" give "08:00 - 20:00".
     */
    fun onAvailableHours(): String {
        return if (openingTime != null && closingTime.equals("")) {
            openingTime.toString()
        } else if (openingTime != null && closingTime != null) {
            "$openingTime - $closingTime"
        } else {
            ""
        }
    }

    /**
     * True only when the location both allows reservations and is currently available.
     */
    fun onParkingAllowed(): Boolean {
        return (this.reserveAllowed && this.available)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providerId)
        parcel.writeString(locationId)
        parcel.writeInt(if (reserveAllowed) 1 else 0)
        parcel.writeString(locName)
        // Nested objects write their fields inline here, so the constructor must call their
        // creators at this same point.
        address.writeToParcel(parcel, 0)
        parcel.writeString(telephone)
        parcel.writeDouble(locLat)
        parcel.writeDouble(locLong)
        parcel.writeString(parkingType)
        parcel.writeInt(totalSpots)
        parcel.writeString(openingTime)
        parcel.writeString(closingTime)
        parcel.writeString(locSiteUrl)
        parcel.writeString(localCurrency)
        parcel.writeString(localCurrencySymbol)
        parcel.writeInt(if (available) 1 else 0)
        parcel.writeInt(availProbability)
        distanceFromSearchLoc.writeToParcel(parcel, 0)
        parcel.writeString(rateRange)
        // Each list size is written before its entries, so the constructor knows how many to read.
        parcel.writeInt(rateInfo.size)
        for (info in rateInfo) parcel.writeString(info)
        parcel.writeInt(rateInfoDetails.size)
        for (info in rateInfoDetails) info.writeToParcel(parcel, 0)
        parcel.writeInt(priceInfoDetails.size)
        for (info in priceInfoDetails) info.writeToParcel(parcel, 0)
        parcel.writeDouble(hourlyRate)
        parcel.writeString(utcOffsetMins)
        parcel.writeInt(groupedOpenHours.size)
        // A null entry is written as a single 0, and any other entry as 1 followed by its fields,
        // matching the reader.
        for (info in groupedOpenHours) {
            if (info != null) {
                parcel.writeInt(1)
                info.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator by the name CREATOR. newArray returns an array of nulls for the
     * framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<AvailableLocations> {
        override fun createFromParcel(parcel: Parcel): AvailableLocations {
            return AvailableLocations(parcel)
        }

        override fun newArray(size: Int): Array<AvailableLocations?> {
            return arrayOfNulls(size)
        }
    }
}
