/*
 * Holds one model entry, a name and a type, which Gson fills from the JSON keys in SerializedName,
 * and carries it through an Android Parcel. The parcel constructor reads the two strings back in
 * the same order that writeToParcel writes them.
 */
package com.melneren.oneapp.flex.repository.entity.flex.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailableModel(
    @SerializedName("modelName")
    val modelName: String?,
    @SerializedName("modelType")
    val modelType: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Swapping these two writes would swap the two fields when the parcel is read back.
        parcel.writeString(modelName)
        parcel.writeString(modelType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableModel> {
        override fun createFromParcel(parcel: Parcel): AvailableModel {
            return AvailableModel(parcel)
        }

        override fun newArray(size: Int): Array<AvailableModel?> {
            return arrayOfNulls(size)
        }
    }
}
