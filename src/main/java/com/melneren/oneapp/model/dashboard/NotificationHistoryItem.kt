/*
 * Holds one notification entry that Gson reads from JSON and that can travel through Android
 * Parcels. writeToParcel writes the five strings in constructor order and then the nested image
 * payload inline. CREATOR reads them back in that same order, so any field that is added or moved
 * must change on both sides together.
 */
package com.melneren.oneapp.model.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class NotificationHistoryItem(
    @SerializedName("title")
    var title:String,
    @SerializedName("message")
    var message:String,
    @SerializedName("status")
    var status:String,
    @SerializedName("type")
    var type:String,
    @SerializedName("vin")
    var vin:String,
    @SerializedName("oneapp_payload")
    var oneapp_payload:NotificationImagePayload): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(status)
        dest.writeString(type)
        dest.writeString(vin)
        // The nested payload is written with no null marker, so CREATOR must read it right after
        // the vin string.
        oneapp_payload.writeToParcel(dest, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationHistoryItem> = object : Parcelable.Creator<NotificationHistoryItem> {
            override fun createFromParcel(`in`: Parcel): NotificationHistoryItem {
                return NotificationHistoryItem(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    NotificationImagePayload.CREATOR.createFromParcel(`in`))
            }

            override fun newArray(size: Int): Array<NotificationHistoryItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
