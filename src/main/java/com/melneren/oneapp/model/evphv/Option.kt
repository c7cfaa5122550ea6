/*
 * Holds eight nullable string settings, one for each defogger and heater, which Gson fills from
 * JSON keys of the same names and which travel between Android components as a Parcelable.
 * writeToParcel writes the eight strings in a fixed order, and the nested Creator reads them back
 * in that same order through the constructor. The two sequences must stay in step whenever a field
 * is added, removed or moved.
 */
package com.melneren.oneapp.model.evphv

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Option (
    @SerializedName("frontDefogger") val frontDefogger: String?,
    @SerializedName("rearDefogger") val rearDefogger: String?,
    @SerializedName("mirrorHeater") val mirrorHeater: String?,
    @SerializedName("frontDriverSeatHeater") val frontDriverSeatHeater: String?,
    @SerializedName("frontPassengerSeatHeater") val frontPassengerSeatHeater: String?,
    @SerializedName("rearDriverSeatHeater") val rearDriverSeatHeater: String?,
    @SerializedName("rearPassengerSeatHeater") val rearPassengerSeatHeater: String?,
    @SerializedName("steeringHeater") val steeringHeater: String?) : Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Null strings are written as null and read back as null, so these fields need no presence
     * flag.
     */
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

    class Creator : Parcelable.Creator<Option>{
        /**
         * Each readString call takes the next string in the parcel, so argument position, not
         * name, decides which field receives each value.
         */
        override fun createFromParcel(`in`: Parcel): Option {
            return Option(`in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString())
        }

        override fun newArray(size: Int): Array<Option?> {
           return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = Creator()
    }
}
