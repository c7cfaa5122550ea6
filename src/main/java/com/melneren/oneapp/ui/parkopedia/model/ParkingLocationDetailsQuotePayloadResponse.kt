/*
 * Holds a parking quote for one location (ids, address, coordinates, amenities, currency, price,
 * session times, pass flags, terms and payment source references) and carries it between Android
 * components as a Parcelable. writeToParcel writes each field in a fixed order, and
 * CREATOR.createFromParcel reads the fields back in exactly that order, so the two must always
 * change together. Booleans are stored as 0/1 ints. Lists are stored as a count followed by their
 * items. A nullable nested parcelable is stored as a presence flag followed by its own fields.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class ParkingLocationDetailsQuotePayloadResponse(
    val providerId: String?,
    val locationId: String,
    val reserveAllowed: Boolean,
    val locName: String?,
    val address: QuoteAddress?,
    val telephone: String?,
    val locLat: Double,
    val locLong: Double,
    val parkingType: String?,
    val amenities: ArrayList<String>,
    val localCurrency: String?,
    val localCurrencySymbol: String?,
    val quoteId: String?,
    val totalPrice: Double,
    val startTime: String?,
    val endTime: String?,
    val startTimeUTC: String?,
    val endTimeUTC: String?,
    val sessionDurationMins: String?,
    val requiresPrintPass: String?,
    val requiresDisplayPass: String?,
    val userAcceptedTerms: Boolean,
    val parkingTermsAndConditionsText: String?,
    val userPaymentSourceRefs: ArrayList<UserPaymentSourceRefs?>
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingLocationDetailsQuotePayloadResponse> =
            object : Parcelable.Creator<ParkingLocationDetailsQuotePayloadResponse> {
                // The constructor arguments are read by position, so they must match writeToParcel
                // field for field; one skipped or swapped read shifts every value read after it.
                override fun createFromParcel(source: Parcel): ParkingLocationDetailsQuotePayloadResponse =
                    ParkingLocationDetailsQuotePayloadResponse(
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readString(),
                        if (source.readInt() != 0) QuoteAddress.CREATOR.createFromParcel(source) else null,
                        source.readString(),
                        source.readDouble(),
                        source.readDouble(),
                        source.readString(),
                        ArrayList<String>().apply {
                            // The leading int is the size that writeToParcel wrote. For amenities
                            // ["EV", "Covered"], it reads 2 and then two strings; a count of 0
                            // yields an empty list.
                            repeat(source.readInt()) {
                                add(source.readString())
                            }
                        },
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readDouble(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readString(),
                        ArrayList<UserPaymentSourceRefs?>().apply {
                            repeat(source.readInt()) {
                                // Each entry carries its own presence flag, so a null entry keeps
                                // its position: [ref, null] is read as 1, the ref's fields, then
                                // 0.
                                add(if (source.readInt() != 0) UserPaymentSourceRefs.CREATOR.createFromParcel(source) else null)
                            }
                        }
                    )
                override fun newArray(size: Int): Array<ParkingLocationDetailsQuotePayloadResponse?> =
                    arrayOfNulls(size)
            }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(providerId)
        dest.writeString(locationId)
        // A boolean is stored as 1 or 0, and the reader maps any nonzero int back to true.
        dest.writeInt((if (reserveAllowed) 1 else 0))
        dest.writeString(locName)
        // Nullable parcelables are preceded by a presence flag (1 = present, 0 = null)
        if (address != null) {
            dest.writeInt(1)
            address.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(telephone)
        dest.writeDouble(locLat)
        dest.writeDouble(locLong)
        dest.writeString(parkingType)
        // The size is written first so the reader knows how many strings follow; an empty list
        // writes only 0.
        dest.writeInt(amenities.size)
        amenities.forEach {
            dest.writeString(it)
        }
        dest.writeString(localCurrency)
        dest.writeString(localCurrencySymbol)
        dest.writeString(quoteId)
        dest.writeDouble(totalPrice)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(startTimeUTC)
        dest.writeString(endTimeUTC)
        dest.writeString(sessionDurationMins)
        dest.writeString(requiresPrintPass)
        dest.writeString(requiresDisplayPass)
        dest.writeInt((if (userAcceptedTerms) 1 else 0))
        dest.writeString(parkingTermsAndConditionsText)
        // The count comes before the per-entry flags, which lets null entries survive the round
        // trip.
        dest.writeInt(userPaymentSourceRefs.size)
        userPaymentSourceRefs.forEach {
            if (it != null) {
                dest.writeInt(1)
                it.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
        }
    }
}
