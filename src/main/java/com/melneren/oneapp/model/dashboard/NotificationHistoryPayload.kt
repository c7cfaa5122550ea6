/*
 * Pairs a notification entry with its date string, for Gson parsing and for Parcel transfer. The
 * entry's own fields are written first and the date last, which matches the read order in CREATOR.
 */
package com.melneren.oneapp.model.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class NotificationHistoryPayload(
    @SerializedName("payload")
    var payload: NotificationHistoryItem,
    @SerializedName("date")
    var date: String
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        payload.writeToParcel(dest, 0)
        dest.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationHistoryPayload> = object : Parcelable.Creator<NotificationHistoryPayload> {
            override fun createFromParcel(`in`: Parcel): NotificationHistoryPayload {
                // The entry is read before the date because writeToParcel writes it first; reading
                // the date first would take the entry's title instead.
                return NotificationHistoryPayload(
                    NotificationHistoryItem.CREATOR.createFromParcel(`in`),
                    `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<NotificationHistoryPayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
