/*
 * Holds the outcome of a remote control request as five nullable ints: status, result, errorCode,
 * acRemainingTime and remoteHvacFactor. Each one is parceled as a presence flag int followed by
 * its value, in declaration order. The Parcel constructor reads them in that same order.
 */
package com.melneren.oneapp.model.evphv.vehicleStatus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemoteControlResult(
    @SerializedName("status") val status: Int?,
    @SerializedName("result") val result: Int?,
    @SerializedName("errorCode") val errorCode: Int?,
    @SerializedName("acRemainingTime") val acRemainingTime: Int?,
    @SerializedName("remoteHvacFactor") val remoteHvacFactor: Int?
) :Parcelable {
    /**
     * Each argument pairs a flag readInt with an optional value readInt. The parcel therefore
     * holds between five ints, when all fields are null, and ten ints, when all are present.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt()==0) null else parcel.readInt(),
        if(parcel.readInt()==0) null else parcel.readInt(),
        if(parcel.readInt()==0) null else parcel.readInt(),
        if(parcel.readInt()==0) null else parcel.readInt(),
        if(parcel.readInt()==0) null else parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: errorCode null with the other four set writes 1, status, 1, result, 0, 1,
        // acRemainingTime, 1, remoteHvacFactor, which is nine ints in total.
        if(status==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(status)
        }

        if(result==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(result)
        }
        if(errorCode==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(errorCode)
        }
        if(acRemainingTime==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(acRemainingTime)
        }
        if(remoteHvacFactor==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(remoteHvacFactor)
        }

    }

    companion object CREATOR : Parcelable.Creator<RemoteControlResult> {
        override fun createFromParcel(parcel: Parcel): RemoteControlResult {
            return RemoteControlResult(parcel)
        }

        override fun newArray(size: Int): Array<RemoteControlResult?> {
            return arrayOfNulls(size)
        }
    }
}
