/*
 * Holds one server message, mapped from JSON by Gson through the serialized names, and parcels its
 * three strings.
 */
package com.melneren.oneapp.flex.repository.entity.flex

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class FXBaseMessages(
    @SerializedName("responseCode")
    private val responseCode: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("detailedDescription")
    private val detailedDescription: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order here must match the three readString calls in createFromParcel: response code,
        // description, detailed description.
        dest.writeString(responseCode)
        dest.writeString(description)
        dest.writeString(detailedDescription)
    }

    companion object CREATOR : Parcelable.Creator<FXBaseMessages> {
        override fun createFromParcel(parcel: Parcel): FXBaseMessages {
            // Always builds the base class, so a parcelled subclass comes back as FXBaseMessages.
            return FXBaseMessages(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FXBaseMessages?> {
            return arrayOfNulls(size)
        }
    }
}
