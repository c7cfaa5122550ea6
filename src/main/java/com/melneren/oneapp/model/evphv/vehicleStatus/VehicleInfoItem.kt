/*
 * Holds one vehicle status snapshot, read from JSON through the Gson field names, and passes it
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and Creator.createFromParcel reads them back in that same order, so a change to one must be
 * matched in the other.
 */
package com.melneren.oneapp.model.evphv.vehicleStatus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.TimerChargeInfo
import java.util.Date

data class VehicleInfoItem(
        @SerializedName("acquisitionDatetime")
        var acquisitionDateTime: Date?,
        @SerializedName("chargeInfo")
        var chargeInfo: ChargeInfoItem,
        @SerializedName("remoteHvacInfo")
        var remoteHvacInfo: RemoteHvacInfo?,
        @SerializedName("solarPowerGenerationInfo")
        var solarPowerGenInfo: SolarPowerGenerationInfo?
) : Parcelable {
    /** The car's charge schedules, when the status lists them. */
    @SerializedName("timerChargeInfo")
    var timerChargeInfo: List<TimerChargeInfo>? = null

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable accepts a null Date, which matches the nullable cast on read.
        parcel.writeSerializable(acquisitionDateTime)
        // chargeInfo is non-null, so it is written without a presence flag.
        chargeInfo.writeToParcel(parcel, 0)
        // Optional members are preceded by a presence flag
        if(remoteHvacInfo!= null){
            parcel.writeInt(1)
            remoteHvacInfo!!.writeToParcel(parcel, 0)
        }
        else parcel.writeInt(0)
        if(solarPowerGenInfo!= null){
            parcel.writeInt(1)
            solarPowerGenInfo!!.writeToParcel(parcel, 0)
        }
        else parcel.writeInt(0)
    }

    class Creator: Parcelable.Creator<VehicleInfoItem> {
        override fun newArray(size: Int): Array<VehicleInfoItem?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): VehicleInfoItem {
            // Arguments are read in write order, and a flag of 0 gives null. For example, with
            // hvac absent and solar present, the reader sees 0, then 1, then the solar data.
            return VehicleInfoItem(
                    parcel.readSerializable() as Date?,
                    ChargeInfoItem.CREATOR.createFromParcel(parcel) as ChargeInfoItem,
                    if(parcel.readInt() != 0)RemoteHvacInfo.CREATOR.createFromParcel(parcel) as RemoteHvacInfo else null,
                    if(parcel.readInt() != 0)SolarPowerGenerationInfo.CREATOR.createFromParcel(parcel) as SolarPowerGenerationInfo else null
            )
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleInfoItem> = Creator()
    }
}
