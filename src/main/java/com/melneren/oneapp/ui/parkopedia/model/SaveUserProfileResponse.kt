/*
 * Wraps the save-profile payload, which Gson reads from the "mpSaveProfileResponse" key. Parceling
 * adds nothing of its own. writeToParcel hands off to the payload, and the parcel constructor
 * rebuilds it through the payload's creator, so the parcel holds only the payload's two strings.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveUserProfileResponse(
    @SerializedName("mpSaveProfileResponse") val saveUserProfilePayloadResponse: SaveUserProfilePayloadResponse
):Parcelable {
    constructor(parcel: Parcel) : this(
        SaveUserProfilePayloadResponse.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        saveUserProfilePayloadResponse.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveUserProfileResponse> {
        override fun createFromParcel(parcel: Parcel): SaveUserProfileResponse {
            return SaveUserProfileResponse(parcel)
        }

        override fun newArray(size: Int): Array<SaveUserProfileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
