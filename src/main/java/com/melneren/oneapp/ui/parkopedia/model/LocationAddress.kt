/*
 * Holds a five-part address as non-null strings that can be passed as a Parcelable and joined into
 * one display line. writeToParcel and createFromParcel must keep the same field order, or the
 * values land in the wrong properties.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class LocationAddress(val streetAddress:String,val city:String,val state:String ,val postalCode:String ,val country:String):Parcelable {

    /**
     * Joins the parts with single spaces and puts country before postal code: parts S, C, ST, P
     * and CO give "S C ST CO P". An empty part leaves a double space.
     */
    fun getAddressText():String{
        return "$streetAddress $city $state $country $postalCode"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(streetAddress)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(postalCode)
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationAddress> {
        override fun createFromParcel(parcel: Parcel): LocationAddress {
            // Reads in write order, including postalCode before country; each !! makes a null
            // string in the parcel throw NullPointerException.
            return LocationAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationAddress?> {
            return arrayOfNulls(size)
        }
    }
}
