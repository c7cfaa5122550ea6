/*
 * Describes one air-conditioning reservation read through Gson, with its schedule, temperature
 * setting and nested AcOption, and lets it pass between Android components as a Parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, ending with the
 * option's own eight strings written inline.
 */
package com.melneren.oneapp.model.evphv.airConditioningReservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Model class for AirConditioningReservation
 */
data class AirConditioningReservation(
    @SerializedName("reservationNo") var reservationNo: Int,
    @SerializedName("activeStatus") var status: String,
    @SerializedName("reservationType") var reservationType: String,
    @SerializedName("date") var date: String,
    @SerializedName("days") var days: List<String>?,
    @SerializedName("time") var time: String,

    @SerializedName("settingType") var settingType: String,
    @SerializedName("temperatureUnit") var temperatureUnit: String,
    @SerializedName("temperature") val temperature: Float,

    @SerializedName("option") val option: AcOption
) : Parcelable {
    /**
     * Each non-null string field is cast from readString, so a null string in the parcel throws
     * here; only days may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.createStringArrayList(),
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readFloat(),
            AcOption.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reservationNo)
        parcel.writeString(status)
        parcel.writeString(reservationType)
        parcel.writeString(date)
        // A null list is written as a marker, and createStringArrayList turns it back into null.
        parcel.writeStringList(days)
        parcel.writeString(time)

        parcel.writeString(settingType)
        parcel.writeString(temperatureUnit)
        parcel.writeFloat(temperature)

        // Written inline with no length or null marker, so the reading side must call
        // AcOption.createFromParcel right after reading the float.
        option.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirConditioningReservation> {
        override fun createFromParcel(parcel: Parcel): AirConditioningReservation {
            return AirConditioningReservation(parcel)
        }

        override fun newArray(size: Int): Array<AirConditioningReservation?> {
            return arrayOfNulls(size)
        }
    }
}
