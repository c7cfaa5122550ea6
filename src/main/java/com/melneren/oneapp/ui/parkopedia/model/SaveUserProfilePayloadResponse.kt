/*
 * Carries the confirmation id and user id guid returned after a profile save. Gson reads it from
 * JSON, and it can pass through an Android parcel. The parcel constructor reads the two strings in
 * the order writeToParcel writes them.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveUserProfilePayloadResponse(
    @SerializedName("confirmationId") val confirmationId: String,
    @SerializedName("userIdGuid") val userIdGuid: String
): Parcelable {
    /**
     * Both fields are strings, so reversing either order would swap their values without any
     * error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(confirmationId)
        parcel.writeString(userIdGuid)
    }

    companion object CREATOR : Parcelable.Creator<SaveUserProfilePayloadResponse> {
        override fun createFromParcel(parcel: Parcel): SaveUserProfilePayloadResponse {
            return SaveUserProfilePayloadResponse(parcel)
        }

        override fun newArray(size: Int): Array<SaveUserProfilePayloadResponse?> {
            return arrayOfNulls(size)
        }
    }


}
