/*
 * Carries a vehicle's solar generation figures, read from JSON via Gson names and parceled for
 * Android. It has no nullable fields, so writeToParcel writes int, float, int with no presence
 * flags. createFromParcel must read them back in that same order.
 */
package com.melneren.oneapp.model.evphv.vehicleStatus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SolarPowerGenerationInfo(

    @SerializedName("solarInfoAvailable")
    var SolarInfoAvailable: Int,

    @SerializedName("solarCumulativeEvTravelableDistance")
    var SolarCumulativeEvTravelableDistance: Float,

    @SerializedName("solarCumulativePowerGeneration")
    var SolarCumulativePowerGeneration: Int,

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(SolarInfoAvailable)
            writeFloat(SolarCumulativeEvTravelableDistance)
            writeInt(SolarCumulativePowerGeneration)
        }
    }

    /**
     * Naming the companion object CREATOR exposes the static CREATOR field that the Parcelable
     * framework looks up on the class.
     */
    companion object CREATOR : Parcelable.Creator<SolarPowerGenerationInfo> {
        /**
         * Reads int, float, int positionally. A mismatch with writeToParcel would silently
         * misassign values.
         */
        override fun createFromParcel(parcel: Parcel): SolarPowerGenerationInfo {
            return SolarPowerGenerationInfo(
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SolarPowerGenerationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
