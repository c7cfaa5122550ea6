/*
 * Holds climate-control settings for a remote command: setting type, temperature unit, optional
 * temperature and optional Option, with JSON key temperature mapped to settingTemperature. Both
 * strings are written as they are. The float and the Option each get a 1 or 0 presence flag before
 * their value, and the parcel constructor reads them back in the same order.
 */
package com.melneren.oneapp.model.evphv.remoteControl

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.evphv.Option

data class RemoteHvac(
    @SerializedName("settingType")
    var settingType: String?,
    @SerializedName("temperatureUnit")
    var temperatureUnit : String?,
    @SerializedName("temperature")
    var settingTemperature: Float?,
    @SerializedName("option")
    val option: Option?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readInt().takeIf { it != 0 }?.let { Option.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(settingType)
        parcel.writeString(temperatureUnit)
        // For 22.5 the parcel gets 1 and then 22.5; for null it gets only 0. The !! is needed
        // because the var cannot be smart-cast.
        if (settingTemperature != null) {
            parcel.writeInt(1)
            parcel.writeFloat(settingTemperature!!)
        } else {
            parcel.writeInt(0)
        }
        if (option != null) {
            parcel.writeInt(1)
            option.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteHvac> {
        override fun createFromParcel(parcel: Parcel): RemoteHvac {
            return RemoteHvac(parcel)
        }

        override fun newArray(size: Int): Array<RemoteHvac?> {
            return arrayOfNulls(size)
        }
    }
}
