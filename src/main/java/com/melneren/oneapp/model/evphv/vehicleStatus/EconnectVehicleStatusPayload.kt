/*
 * Holds the decoded vehicle status fields (return code, position, vehicle info, remote control
 * result and real-time status result) and parcels them in a fixed order. writeToParcel writes
 * returnCode as a string. For each nested object it then writes an int flag of 0 or 1, followed by
 * that object's own fields when the flag is 1. The Parcel constructor reads them back in the same
 * order, so changing the order on one side corrupts every later read.
 */
package com.melneren.oneapp.model.evphv.vehicleStatus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EconnectVehicleStatusPayload(
    @SerializedName("returnCode") val returnCode: String?,
    @SerializedName("positionInfo") val positionInfo: PositionInfoItem?,
    @SerializedName("vehicleInfo") val vehicleInfo: VehicleInfoItem?,
    @SerializedName("remoteControlResult") val remoteControlResult: RemoteControlResult?,
    @SerializedName("realtimeStatusResult") val realTimeStatusResult: RealTimeStatusResult?
) : Parcelable {
    /**
     * Kotlin evaluates constructor arguments left to right, so each flag readInt runs just before
     * the matching CREATOR call reads that object's fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt()==0) null else PositionInfoItem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt()==0) null else VehicleInfoItem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt()==0) null else RemoteControlResult.CREATOR.createFromParcel(parcel),
        if (parcel.readInt()==0) null else RealTimeStatusResult.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(returnCode)
        // Example: with positionInfo null and vehicleInfo present, this writes 0, then 1 and the
        // vehicle info fields. The reader then returns null for positionInfo and builds
        // vehicleInfo.
        if(positionInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            positionInfo.writeToParcel(parcel, 0)
        }
        if(vehicleInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            vehicleInfo.writeToParcel(parcel, 0)
        }
        if(remoteControlResult == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            remoteControlResult.writeToParcel(parcel, 0)
        }
        if(realTimeStatusResult == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            realTimeStatusResult.writeToParcel(parcel, 0)
        }

    }

    companion object CREATOR : Parcelable.Creator<EconnectVehicleStatusPayload> {
        override fun createFromParcel(parcel: Parcel): EconnectVehicleStatusPayload {
            return EconnectVehicleStatusPayload(parcel)
        }

        override fun newArray(size: Int): Array<EconnectVehicleStatusPayload?> {
            return arrayOfNulls(size)
        }
    }
}
