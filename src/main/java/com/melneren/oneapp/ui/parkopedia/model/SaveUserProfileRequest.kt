/*
 * Builds the profile-save request from two user ids, a status, a notification opt-in flag and a
 * list of attributes, serialized by Gson and parcelable for Android. writeToParcel writes three
 * strings, then the flag as an int, then the list size, then each attribute in turn. The parcel
 * constructor reads them in that same order.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveUserProfileRequest(
    @SerializedName("userIdGuid") val userIdGuid: String,
    @SerializedName("mpUserIdGuidRef") val mpUserIdGuidRef: String,
    @SerializedName("mpUserStatus") val mpUserStatus: String,
    @SerializedName("mpUserNotificationOptIn") val mpUserNotificationOptIn: Boolean,
    @SerializedName("mpUserProfileAttributes") val mpUserProfileAttributes: ArrayList<SaveUserProfileAttributes>
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt().let { count ->
                val list: ArrayList<SaveUserProfileAttributes> = ArrayList(count)
                // Exactly count attributes are read, and each one consumes four strings. A count
                // of zero gives an empty list.
                for (i in 0 until count) {
                    val attributes = SaveUserProfileAttributes.createFromParcel(parcel)
                    list.add(attributes)
                }
                list
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userIdGuid)
        parcel.writeString(mpUserIdGuidRef)
        parcel.writeString(mpUserStatus)
        parcel.writeInt(if (mpUserNotificationOptIn) 1 else 0)
        // The size must come before the elements so the reader knows how many attributes to take.
        parcel.writeInt(mpUserProfileAttributes.size)
        mpUserProfileAttributes.forEach { attributes ->
            attributes.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveUserProfileRequest> {
        override fun createFromParcel(parcel: Parcel): SaveUserProfileRequest {
            return SaveUserProfileRequest(parcel)
        }

        override fun newArray(size: Int): Array<SaveUserProfileRequest?> {
            return arrayOfNulls(size)
        }
    }


}
