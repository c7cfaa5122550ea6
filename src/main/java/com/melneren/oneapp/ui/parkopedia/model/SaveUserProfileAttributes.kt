/*
 * Holds one profile attribute as four strings. Gson maps them to JSON keys, and Android parcels
 * carry them between components. Writing and reading use the same field order (serviceCategory,
 * key, attributeType, value), so the parcel constructor gets back exactly what writeToParcel
 * wrote.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveUserProfileAttributes(
    @SerializedName("serviceCategory") val serviceCategory: String,
    @SerializedName("key") val key: String,
    @SerializedName("attributeType") val attributeType: String,
    @SerializedName("value") val value: String
):Parcelable{
    /**
     * Each read asserts non-null, so a parcel holding a null string in any slot throws a
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceCategory)
        parcel.writeString(key)
        parcel.writeString(attributeType)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveUserProfileAttributes> {
        override fun createFromParcel(parcel: Parcel): SaveUserProfileAttributes {
            return SaveUserProfileAttributes(parcel)
        }

        override fun newArray(size: Int): Array<SaveUserProfileAttributes?> {
            return arrayOfNulls(size)
        }
    }

}
