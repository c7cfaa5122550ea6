/*
 * Holds the booking details of a vehicle parking order, filled from JSON through the Gson field
 * names and passed between Android components as a Parcelable. writeToParcel flattens the fields
 * in declaration order, and CREATOR.createFromParcel reads them back in that same order into the
 * constructor, so the two lists must stay aligned field by field. Booleans travel as ints, and
 * confirmationId is the only field read back as possibly null.
 */
package com.melneren.oneapp.model.dashboard.card

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * All values apart from the three flags are kept as the strings received, including prices, times,
 * durations and cancelAllowed, and none of them is parsed or checked here.
 */
class VehicleParkingBookingDetails(
    @SerializedName("locationId") val locationId: String,
    @SerializedName("providerId") val providerId: String,
    @SerializedName("localCurrency") val localCurrency: String,
    @SerializedName("localCurrencySymbol") val localCurrencySymbol: String,
    @SerializedName("totalPrice") val totalPrice: String,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("startTimeUTC") val startTimeUTC: String,
    @SerializedName("endTimeUTC") val endTimeUTC: String,
    @SerializedName("sessionDurationMins") val sessionDurationMins: String,
    @SerializedName("requiresPrintPass") val requiresPrintPass: Boolean,
    @SerializedName("requiresDisplayPass") val requiresDisplayPass: Boolean,
    @SerializedName("userAcceptedTerms") val userAcceptedTerms: Boolean,
    @SerializedName("parkingTermsAndConditionsText") val parkingTermsAndConditionsText: String,
    @SerializedName("confirmationId") val confirmationId: String?,
    @SerializedName("confirmationLink") val confirmationLink: String,
    @SerializedName("orderStatus") val orderStatus: String,
    @SerializedName("cancelByTimeUTC") val cancelByTimeUTC: String,
    @SerializedName("cancelByLocalTime") val cancelByLocalTime: String,
    @SerializedName("cancelAllowed") val cancelAllowed: String,
    @SerializedName("bookingOrderGroup") val bookingOrderGroup: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleParkingBookingDetails> {
            override fun createFromParcel(parcel: Parcel): VehicleParkingBookingDetails {
                // Reads by position, so any change to the field order in writeToParcel must be
                // mirrored here or values land in the wrong properties. Each readString()!! throws
                // a NullPointerException if a null string was written in that slot.
                return VehicleParkingBookingDetails(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            // Gives the Parcelable framework an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<VehicleParkingBookingDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationId)
        parcel.writeString(providerId)
        parcel.writeString(localCurrency)
        parcel.writeString(localCurrencySymbol)
        parcel.writeString(totalPrice)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(startTimeUTC)
        parcel.writeString(endTimeUTC)
        parcel.writeString(sessionDurationMins)
        // Parcel booleans are written as 1 or 0, and createFromParcel treats any non-zero int as
        // true.
        parcel.writeInt(if (requiresPrintPass) 1 else 0)
        parcel.writeInt(if (requiresDisplayPass) 1 else 0)
        parcel.writeInt(if (userAcceptedTerms) 1 else 0)
        parcel.writeString(parkingTermsAndConditionsText)
        // confirmationId may be null here, since it is the one slot read back without a non-null
        // assertion.
        parcel.writeString(confirmationId)
        parcel.writeString(confirmationLink)
        parcel.writeString(orderStatus)
        parcel.writeString(cancelByTimeUTC)
        parcel.writeString(cancelByLocalTime)
        parcel.writeString(cancelAllowed)
        parcel.writeString(bookingOrderGroup)
    }


}
