/*
 * Carries what a parking booking request needs: provider, location, time window, user, quote, and
 * an optional plate and payment source, all as a Parcelable. writeToParcel writes the nine strings
 * in constructor order and createFromParcel reads them in that same order, so adding or reordering
 * a field means changing both together.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class ParkingBookingRequest(val providerId:String,
                                 val locationId:String,
                                 val startTime:String,
                                 val endTime:String,
                                 val userIdGuid:String,
                                 val quoteId:String,
                                 val quotePrice:String,
                                 val licensePlateNum:String?,
                                 val userPaymentSourceId:String?):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providerId)
        parcel.writeString(locationId)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(userIdGuid)
        parcel.writeString(quoteId)
        parcel.writeString(quotePrice)
        // The plate number and payment source may be null. Parcel.writeString accepts null and
        // readString returns it, so these two are read back without !!.
        parcel.writeString(licensePlateNum)
        parcel.writeString(userPaymentSourceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParkingBookingRequest> {
        override fun createFromParcel(parcel: Parcel): ParkingBookingRequest {
            // The first seven reads use !!, so a null in any of those places throws instead of
            // building a request.
            return ParkingBookingRequest(parcel.readString()!!,
                                         parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString(),
                                        parcel.readString())
        }

        override fun newArray(size: Int): Array<ParkingBookingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
