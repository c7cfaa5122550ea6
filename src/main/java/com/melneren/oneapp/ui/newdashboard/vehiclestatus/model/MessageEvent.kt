/*
 * Carries a message and a status string through a Parcel. writeToParcel and createFromParcel must
 * keep the same order of fields.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus.model

import android.os.Parcel
import android.os.Parcelable

data class MessageEvent(private val message: String, private val status: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(status)

    }

    class MessageEventCreator : Parcelable.Creator<MessageEvent> {
        override fun createFromParcel(parcel: Parcel): MessageEvent {
            // Reads message first and then status, matching the write order. The !! throws if the
            // parcel holds a null string at either spot.
            return MessageEvent(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MessageEvent?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageEvent> = MessageEventCreator()
    }
}
