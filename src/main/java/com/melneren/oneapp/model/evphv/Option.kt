package com.melneren.oneapp.model.evphv

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.s.c_2

data class Option (
    @c_2("frontDefogger") val frontDefogger: String?,
    @c_2("rearDefogger") val rearDefogger: String?,
    @c_2("mirrorHeater") val mirrorHeater: String?,
    @c_2("frontDriverSeatHeater") val frontDriverSeatHeater: String?,
    @c_2("frontPassengerSeatHeater") val frontPassengerSeatHeater: String?,
    @c_2("rearDriverSeatHeater") val rearDriverSeatHeater: String?,
    @c_2("rearPassengerSeatHeater") val rearPassengerSeatHeater: String?,
    @c_2("steeringHeater") val steeringHeater: String?) : Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The eight strings go out in declaration order and createFromParcel reads them back by
     * position, so reordering or adding a field must change both.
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
