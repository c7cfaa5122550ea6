/*
 * Holds a vehicle's remote climate-control status, filled from JSON through the Gson field names
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree exactly on field order. Three required ints come first. Each
 * nullable number follows, preceded by an int presence flag, and the Date sits between the last
 * two flagged fields.
 */
package com.melneren.oneapp.model.evphv.vehicleStatus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class RemoteHvacInfo(
    @SerializedName("remoteHvacMode")
    val remoteHvacMode: Int,
    @SerializedName("remoteHvacProhibitionSignal")
    val remoteHvacProhibitionSignal: Int,
    @SerializedName("temperaturelevel")
    val temperaturelevel: Int,
    @SerializedName("settingTemperature")
    val settingTemperature: Float? = 65.0F,
    @SerializedName("blowerStatus")
    val blowerStatus: Int?,
    @SerializedName("frontDefoggerStatus")
    val frontDefoggerStatus: Int?,
    @SerializedName("rearDefoggerStatus")
    val rearDefoggerStatus: Int?,
    @SerializedName("frontSeatHeaterStatus")
    val frontSeatHeaterStatus: Int?,
    @SerializedName("rearSeatHeaterStatus")
    val rearSeatHeaterStatus: Int?,
    @SerializedName("steeringHeaterStatus")
    val steeringHeaterStatus: Int?,
    @SerializedName("latestAcStartTime")
    val latestAcStartTime: Date?,
    @SerializedName("temperatureDisplayFlag")
    val temperatureDisplayFlag: Int?

) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Writes the fields in constructor order, so any new field must be added at the same position
     * here and in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(remoteHvacMode)
        writeInt(remoteHvacProhibitionSignal)
        writeInt(temperaturelevel)
        // The presence flag lets the reader skip the value. For example, a null blowerStatus
        // writes only 0, while 3 writes 1 then 3.
        if (settingTemperature != null) {
            writeInt(1)
            writeFloat(settingTemperature)
        } else {
            writeInt(0)
        }
        if (blowerStatus != null) {
            writeInt(1)
            writeInt(blowerStatus)
        } else {
            writeInt(0)
        }
        if (frontDefoggerStatus != null) {
            writeInt(1)
            writeInt(frontDefoggerStatus)
        } else {
            writeInt(0)
        }
        if (rearDefoggerStatus != null) {
            writeInt(1)
            writeInt(rearDefoggerStatus)
        } else {
            writeInt(0)
        }
        if (frontSeatHeaterStatus != null) {
            writeInt(1)
            writeInt(frontSeatHeaterStatus)
        } else {
            writeInt(0)
        }
        if (rearSeatHeaterStatus != null) {
            writeInt(1)
            writeInt(rearSeatHeaterStatus)
        } else {
            writeInt(0)
        }
        if (steeringHeaterStatus != null) {
            writeInt(1)
            writeInt(steeringHeaterStatus)
        } else {
            writeInt(0)
        }
        // No flag is written here because writeSerializable accepts a null Date and
        // readSerializable then returns null.
        writeSerializable(latestAcStartTime)
        if (temperatureDisplayFlag != null) {
            writeInt(1)
            writeInt(temperatureDisplayFlag)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoteHvacInfo> {
            // Each conditional first consumes the flag. Only when it is nonzero does it read the
            // following value, which keeps the read position aligned with what writeToParcel
            // wrote.
            override fun createFromParcel(source: Parcel): RemoteHvacInfo = RemoteHvacInfo(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                if (source.readInt() != 0) source.readFloat() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                source.readSerializable() as Date?,
                if (source.readInt() != 0) source.readInt() else null,
            )

            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            override fun newArray(size: Int): Array<RemoteHvacInfo?> = arrayOfNulls(size)
        }
    }
}
