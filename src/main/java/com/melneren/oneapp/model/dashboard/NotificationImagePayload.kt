/*
 * Carries the image URL attached to a notification. Gson parses it from the imageUrl key, and it
 * is written to a Parcel as a single string.
 */
package com.melneren.oneapp.model.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class NotificationImagePayload(
    @SerializedName("imageUrl")
    var imageUrl:String): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationImagePayload> = object : Parcelable.Creator<NotificationImagePayload> {
            override fun createFromParcel(`in`: Parcel): NotificationImagePayload {
                // The non-null assertion throws if the parcel holds a null string at this
                // position.
                return NotificationImagePayload(`in`.readString()!!)
            }

            override fun newArray(size: Int): Array<NotificationImagePayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
