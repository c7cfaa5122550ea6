/*
 * Carries one reservation's pickup details, which can be converted to JSON with Gson or sent
 * through a Parcel. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. pickUpWeek is preceded by a presence flag because a Parcel has no nullable int.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import android.annotation.SuppressLint
import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

@SuppressLint("ParcelCreator")
class FlexReservationItem(
    val confirmationNumber: String? = null,
    val pickUpWeek: Int? = null,
    val pickUpDate: String? = null,
    val pickUpTime: String? = null,
    val geo: Location? = null,
    val dealerName: String? = null,
    val address: String? = null,
    val phoneNumber: String? = null
) : Parcelable {

    /**
     * Formats a FlexReservationItem object to Json
     */
    fun formatJson(): String {
        val gson = Gson()
        val reservationItem = this

        return gson.toJson(reservationItem)
    }

    /**
     * Parses Json to a FlexReservationItem object
     */
    fun parseJson(json: String): FlexReservationItem {
        // Returns a new instance built from json; the receiver's own fields are neither read nor
        // changed.
        return Gson().fromJson(json, FlexReservationItem::class.java)
    }

    constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readParcelable<Location>(FlexReservationItem::class.java.classLoader),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(confirmationNumber)
        if (pickUpWeek != null) {
            dest.writeInt(1)
            dest.writeInt(pickUpWeek)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(pickUpDate)
        dest.writeString(pickUpTime)
        // A null geo is written as null and read back as null by readParcelable.
        dest.writeParcelable(geo, flags)
        dest.writeString(dealerName)
        dest.writeString(address)
        dest.writeString(phoneNumber)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FlexReservationItem> = object : Parcelable.Creator<FlexReservationItem> {
            override fun createFromParcel(source: Parcel) = FlexReservationItem(source)
            override fun newArray(size: Int) = arrayOfNulls<FlexReservationItem>(size)
        }
    }
}
