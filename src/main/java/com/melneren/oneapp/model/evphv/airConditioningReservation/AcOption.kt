/*
 * Carries eight optional climate-option settings, filled from JSON by Gson through the serialized
 * names and copied across Android parcels. writeToParcel writes the eight strings in a fixed
 * order, and the Parcel constructor reads them back in that same order. The two lists must change
 * together, or values land in the wrong field.
 */
package com.melneren.oneapp.model.evphv.airConditioningReservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Model class for AcOption
 */
data class AcOption(
    @SerializedName("frontDefogger") val frontDefogger: String?,
    @SerializedName("rearDefogger") val rearDefogger: String?,
    @SerializedName("mirrorHeater") val mirrorHeater: String?,

    @SerializedName("frontDriverSeatHeater") val frontDriverSeatHeater: String?,
    @SerializedName("frontPassengerSeatHeater") val frontPassengerSeatHeater: String?,
    @SerializedName("rearDriverSeatHeater") val rearDriverSeatHeater: String?,
    @SerializedName("rearPassengerSeatHeater") val rearPassengerSeatHeater: String?,

    @SerializedName("steeringHeater") val steeringHeater: String?
) : Parcelable {
    /**
     * Each readString may return null, which fits the nullable fields, so a null written by
     * writeString comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(frontDefogger)
        parcel.writeString(rearDefogger)
        parcel.writeString(mirrorHeater)
        parcel.writeString(frontDriverSeatHeater)
        parcel.writeString(frontPassengerSeatHeater)
        parcel.writeString(rearDriverSeatHeater)
        parcel.writeString(rearPassengerSeatHeater)
        parcel.writeString(steeringHeater)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the Parcelable creator; AirConditioningReservation also
     * calls it directly to read an embedded option.
     */
    companion object CREATOR : Parcelable.Creator<AcOption> {
        override fun createFromParcel(parcel: Parcel): AcOption {
            return AcOption(parcel)
        }

        override fun newArray(size: Int): Array<AcOption?> {
            return arrayOfNulls(size)
        }
    }
}
