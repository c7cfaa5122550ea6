/*
 * Carries a temperature setting made of a type, a unit and a value, each nullable, mapped from
 * JSON by Gson. Each field is parceled behind a presence int: 1 followed by the value, or just 0
 * for null.
 */
package com.melneren.oneapp.model.evphv

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Temperature(
    @SerializedName("settingType")
    var settingType: Int?,

    @SerializedName("temperatureUnit")
    var temperatureUnit: Int?,

    @SerializedName("settingTemperature")
    var settingTemperature: Float?
) : Parcelable {
    /**
     * Each flag is read before deciding whether to read its value, so the order settingType,
     * temperatureUnit, settingTemperature must match writeToParcel. For example, type 2, unit null
     * and value 21.5 travel as 1, 2, 0, 1, 21.5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readFloat() else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            settingType?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            temperatureUnit?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            settingTemperature?.let { writeInt(1); writeFloat(it) } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Temperature> {
            override fun createFromParcel(parcel: Parcel): Temperature {
                return Temperature(parcel)
            }

            override fun newArray(size: Int): Array<Temperature?> {
                return arrayOfNulls(size)
            }
        }
    }
}
