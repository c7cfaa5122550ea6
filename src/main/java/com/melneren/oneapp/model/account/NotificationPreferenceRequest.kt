/*
 * Holds one notification preference entry, mapped to JSON keys by Gson and passable between
 * Android components as a Parcelable. Every field is a String, including the enabled and available
 * flags, so values cross both formats unchanged. The parcel constructor, reached through CREATOR,
 * must read the fields in exactly the order writeToParcel writes them.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationPreferenceRequest(
      @SerializedName("guid")
      val  guid:String ,
        @SerializedName("capability")
                val  capability:String ,
        @SerializedName("name")
                val  name:String ,
        @SerializedName("subtitle")
                val  subtitle:String ,
        @SerializedName("pushEnabled")
                val  pushEnabled:String ,
        @SerializedName("smsEnabled")
                val  smsEnabled:String ,
        @SerializedName("emailEnabled")
                val  emailEnabled:String ,
        @SerializedName("pushAvailable")
                val  pushAvailable:String ,
        @SerializedName("emailAvailable")
                val  emailAvailable:String ,
        @SerializedName("smsAvailable")
                val  smsAvailable:String
) : Parcelable

{

    // Reads ten strings by position; a null string in the parcel makes its !! throw
    // NullPointerException.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
        ) {
    }

    // Keep this order matched to the constructor: swapping two lines, such as smsEnabled and
    // emailEnabled, would swap those values on the receiving side.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeString(capability)
        parcel.writeString(name)
        parcel.writeString(subtitle)
        parcel.writeString(pushEnabled)
        parcel.writeString(smsEnabled)
        parcel.writeString(emailEnabled)
        parcel.writeString(pushAvailable)
        parcel.writeString(emailAvailable)
        parcel.writeString(smsAvailable)
    }

    // Zero flags that the contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationPreferenceRequest> {
        override fun createFromParcel(parcel: Parcel): NotificationPreferenceRequest {
            return NotificationPreferenceRequest(parcel)
        }

        override fun newArray(size: Int): Array<NotificationPreferenceRequest?> {
            return arrayOfNulls(size)
        }
    }
}
