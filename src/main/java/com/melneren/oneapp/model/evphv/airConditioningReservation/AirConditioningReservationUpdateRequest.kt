/*
 * Describes a change to an existing reservation, where every field, including the option, may be
 * null. It parcels the fields in the same order as AirConditioningReservationRequest, but an int
 * flag comes before the option because it can be absent. createFromParcel reads that flag before
 * deciding whether to call AcOption.CREATOR.
 */
package com.melneren.oneapp.model.evphv.airConditioningReservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AirConditioningReservationUpdateRequest (
    @SerializedName("status")
    var status: String?,
    @SerializedName("reservationType")
    var reservationType: String?,
    @SerializedName("date")
    var date: String?,
    @SerializedName("days")
    var days: List<String>?,
    @SerializedName("time")
    var time: String?,
    @SerializedName("settingType")
    var settingType: String?,
    @SerializedName("temperatureUnit")
    var temperatureUnit: String?,
    @SerializedName("temperature")
    val temperature: String?,
    @SerializedName("option")
    val option:AcOption?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(reservationType)
        parcel.writeString(date)
        // A null days list round-trips as null, not as an empty list, through writeStringList and
        // createStringArrayList.
        parcel.writeStringList(days)
        parcel.writeString(time)
        parcel.writeString(settingType)
        parcel.writeString(temperatureUnit)
        parcel.writeString(temperature)
        // Presence marker precedes the optional option
        if (option != null) {
            // 1 means an AcOption follows and 0 means none does; the reader treats any nonzero
            // value as present.
            parcel.writeInt(1)
            option.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirConditioningReservationUpdateRequest> {
        override fun createFromParcel(parcel: Parcel): AirConditioningReservationUpdateRequest {
            return AirConditioningReservationUpdateRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) AcOption.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<AirConditioningReservationUpdateRequest?> {
            return arrayOfNulls(size)
        }
    }

}
