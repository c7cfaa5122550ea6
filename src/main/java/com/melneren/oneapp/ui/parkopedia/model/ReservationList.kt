/*
 * Holds one parking reservation and makes it Parcelable so it can be written into and rebuilt from
 * an Android Parcel. The secondary constructor reads fields back in exactly the order
 * writeToParcel writes them. Strings are written as strings and the price as a double. The two UTC
 * Dates are Serializable objects, and each Boolean is an int. Any field that is added or reordered
 * must change on both sides together, or every later read shifts and misparses.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ReservationList (
    val locationId: String,
    val providerId: String,
    val localCurrency: String,
    val localCurrencySymbol: String,
    val totalPrice: Double,
    val startTime: String,
    var endTime: String,
    var startTimeUTC: Date,
    var endTimeUTC: Date,
    var sessionDurationMins: String,
    var requiresPrintPass: Boolean,
    var requiresDisplayPass: Boolean,
    var userAcceptedTerms: Boolean,
    var parkingTermsAndConditionsText: Boolean,
    var confirmationId: String,
    var confirmationLink: String?,
    var orderStatus: String,
    var cancelByTimeUTC: String,
    var bookingOrderGroup: String
) : Parcelable {

    /**
     * Each string read except confirmationLink is asserted with !!, so a null at that position
     * throws here. confirmationLink alone is read as nullable, matching its type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    // True for every booking group except "PAST"
    fun bookingType(): Boolean{
        return !bookingOrderGroup.equals("PAST", ignoreCase = true)
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationId)
        parcel.writeString(providerId)
        parcel.writeString(localCurrency)
        parcel.writeString(localCurrencySymbol)
        parcel.writeDouble(totalPrice)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // Dates go through Java serialization, and the constructor casts readSerializable back to
        // Date. A null or non-Date value at that spot makes the cast throw.
        parcel.writeSerializable(startTimeUTC)
        parcel.writeSerializable(endTimeUTC)
        parcel.writeString(sessionDurationMins)
        // Booleans are stored as 1 for true and 0 for false. The constructor reads any nonzero int
        // as true.
        parcel.writeInt(if (requiresPrintPass) 1 else 0)
        parcel.writeInt(if (requiresDisplayPass) 1 else 0)
        parcel.writeInt(if(userAcceptedTerms) 1 else 0)
        parcel.writeInt(if(parkingTermsAndConditionsText) 1 else 0)
        parcel.writeString(confirmationId)
        parcel.writeString(confirmationLink)
        parcel.writeString(orderStatus)
        parcel.writeString(cancelByTimeUTC)
        parcel.writeString(bookingOrderGroup)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances. newArray returns
     * an array of the given size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ReservationList> {
        override fun createFromParcel(parcel: Parcel): ReservationList = ReservationList(parcel)
        override fun newArray(size: Int): Array<ReservationList?> = arrayOfNulls(size)
    }
}
