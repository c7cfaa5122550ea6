/*
 * Holds the description, detailed description and response code parsed by Gson from a
 * DontShowMeThis reply, and passes them between Android components as a Parcelable. The three
 * strings are stored by position, not by name.
 */
package com.melneren.oneapp.model.dynamicNavigation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * This is a model class which is used for handling DontShowMeThis response
 * after calling that up.
 */
data class DynamcNavDontShowMeThisAPIResponse(
    @SerializedName("description") val description: String,
    @SerializedName("detailedDescription") val detailedDescription: String,
    @SerializedName("responseCode") val responseCode: String
) : Parcelable
{
    // Reads the three strings back in the order writeToParcel wrote them. Each !! throws a
    // NullPointerException if a stored string is null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    // Changing this order without changing the constructor would swap field values on the reading
    // side.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description);
        parcel.writeString(detailedDescription);
        parcel.writeString(responseCode);
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DynamcNavDontShowMeThisAPIResponse> {
        override fun createFromParcel(parcel: Parcel): DynamcNavDontShowMeThisAPIResponse {
            return DynamcNavDontShowMeThisAPIResponse(parcel)
        }

        override fun newArray(size: Int): Array<DynamcNavDontShowMeThisAPIResponse?> {
            return arrayOfNulls(size)
        }
    }
}
