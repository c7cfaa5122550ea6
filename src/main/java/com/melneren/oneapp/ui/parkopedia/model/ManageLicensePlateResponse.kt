/*
 * Holds a license plate's nickname, number and state so it can be passed between components as a
 * Parcelable, with the three strings round-tripping in one fixed order.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only nickname is var, so it can change after creation while the plate number and state stay
 * fixed. Because nickname is a constructor property, changing it also changes equals and hashCode.
 */
data class ManageLicensePlateResponse(var nickname: String, val platenumber: String, val state:String):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(platenumber)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManageLicensePlateResponse> {
        override fun createFromParcel(parcel: Parcel): ManageLicensePlateResponse {
            return ManageLicensePlateResponse(parcel)
        }

        override fun newArray(size: Int): Array<ManageLicensePlateResponse?> {
            return arrayOfNulls(size)
        }
    }

}
