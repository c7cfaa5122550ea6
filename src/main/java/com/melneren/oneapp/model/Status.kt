/*
 * Models a Gson-mapped status response with optional messages, status text, VIN, opt type and a
 * response flag, and offers helpers that read the first message. Parceling writes a presence flag
 * for the messages list, then its size and elements, then the three strings and the boolean;
 * createFromParcel reads in the same order, so both sides must change together.
 */
package com.melneren.oneapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Status(
    @Expose
    @SerializedName("messages")
    var messages: List<Message?>? = null,
    @Expose
    @SerializedName("status")
    var status: String? = null,
    @Expose
    @SerializedName("vinNumber")
    var vinNumber: String? = null,
    @Expose
    @SerializedName("optType")
    var optType: String? = null,
    @Expose
    @SerializedName("response")
    var isResponse: Boolean = false
) : Parcelable {
    /**
     * Returns the first message's description when it is non-empty, and otherwise its
     * detailedDescription, which may itself be null; for example, an empty description alongside a
     * detailed text yields the detailed text. A null or empty list, or a null first element, gives
     * null.
     */
    fun firstError(): String? {
        if (messages != null) {
            val message = messages!!.firstOrNull()
            if (message != null) {
                var error: String? = null
                if (message.description != null && message.description!!.length > 0) {
                    error = message.description
                } else {
                    error = message.detailedDescription
                }
                return error
            }
        }
        return null
    }

    /**
     * Uses the same lookup as firstError but returns the first message's responseCode, or null
     * when there is no first message.
     */
    fun firstResponseCode(): String? {
        if (messages != null) {
            val message = messages!!.firstOrNull()
            if (message != null) {
                val responseCode = message.responseCode
                return responseCode
            }
        }
        return null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(messages!!.size)

            // Each element is preceded by a presence flag so null entries survive the round trip
            for (value in messages!!) {
                if (value != null) {
                    parcel.writeInt(1)
                    value.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        }

        parcel.writeString(status)
        parcel.writeString(vinNumber)
        parcel.writeString(optType)
        parcel.writeInt(if (isResponse) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // A list flag of 0 restores null rather than an empty list, so null and empty messages
            // stay distinct after the round trip.
            val messages: MutableList<Message?>?
            if (parcel.readInt() == 0) {
                messages = null
            } else {
                val size = parcel.readInt()
                messages = ArrayList<Message?>(size)
                for (i in 0 until size) {
                    messages.add(if (parcel.readInt() == 0) null else Message.CREATOR.createFromParcel(parcel))
                }
            }
            return Status(
                messages,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
