/*
 * Describes a new air-conditioning reservation that Gson sends as JSON and that is also parcelled
 * between components. writeToParcel writes the string fields in declaration order, with days as a
 * string list, then hands the option to AcOption. createFromParcel rebuilds the object by reading
 * in that same sequence, so the two methods must change together.
 */
package com.melneren.oneapp.model.evphv.airConditioningReservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AirConditioningReservationRequest(

    @SerializedName("status")
    var status: String?,
    @SerializedName("reservationType")
    var reservationType: String,
    @SerializedName("date")
    var date: String?,
    @SerializedName("days")
    var days: List<String>?,
    @SerializedName("time")
    var time: String,
    @SerializedName("settingType")
    var settingType: String?,
    @SerializedName("temperatureUnit")
    var temperatureUnit: String?,
    @SerializedName("temperature")
    val temperature: String?,
    @SerializedName("option")
    val option:AcOption
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(reservationType)
        parcel.writeString(date)
        // writeStringList records null with a marker, so createStringArrayList later returns null
        // for a null days list rather than an empty one.
        parcel.writeStringList(days)
        parcel.writeString(time)
        parcel.writeString(settingType)
        parcel.writeString(temperatureUnit)
        parcel.writeString(temperature)
        // option is non-null here, so no presence flag is written, unlike in
        // AirConditioningReservationUpdateRequest.
        option.writeToParcel(parcel, 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirConditioningReservationRequest> {
        override fun createFromParcel(parcel: Parcel): AirConditioningReservationRequest {
            return AirConditioningReservationRequest(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                AcOption.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AirConditioningReservationRequest?> {
            return arrayOfNulls(size)
        }
    }

}
