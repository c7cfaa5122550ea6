/*
 * Holds an optional list of messages and parcels it behind a presence flag. A list is written as
 * 1, then the count, then each message, while a null list is written as just 0. The reader mirrors
 * this, so null stays null and an empty list comes back empty.
 */
package com.melneren.oneapp.model

import android.os.Parcel
import android.os.Parcelable

data class BaseAPIStatus(
    val messages: List<BaseMessage>? = ArrayList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (messages != null) {
            parcel.writeInt(1)
            parcel.writeInt(messages.size)
            messages.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BaseAPIStatus> {
        override fun createFromParcel(parcel: Parcel): BaseAPIStatus {
            var messageList: ArrayList<BaseMessage>? = null
            // Any non-zero flag counts as present; e.g. 1, 2, then two messages rebuild a
            // two-element list.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                messageList = ArrayList<BaseMessage>(size).apply {
                    for (loop in 0 until size) {
                        add(BaseMessage.createFromParcel(parcel))
                    }
                }
            }

            return BaseAPIStatus(
                messages = messageList
            )
        }

        override fun newArray(size: Int): Array<BaseAPIStatus?> {
            return arrayOfNulls(size)
        }
    }
}
