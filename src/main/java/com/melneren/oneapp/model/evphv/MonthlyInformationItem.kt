/*
 * Holds one month's trip figures, filled from JSON by Gson under the given keys, and lets Android
 * pass them between components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two must change together. Only the nullable float carries an int flag; the four EcoUnit fields
 * are written and read with no flag.
 */
package com.melneren.oneapp.model.evphv

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MonthlyInformationItem(
    @SerializedName("targetMonth") var targetMonth: String?,
    @SerializedName("tripMonth") var tripMonth: String?,
    @SerializedName("powerGenerationValue") var powerGenerationValue: Float?,
    @SerializedName("fuelEfficiency") var fuelEfficiency: EcoUnit,
    @SerializedName("electricEfficiency") var electricEfficiency: EcoUnit,
    @SerializedName("ecoDrivingScore") var ecoDrivingScore: String?,
    @SerializedName("oneMonthMileage") var oneMonthMileage: EcoUnit,
    @SerializedName("oneMonthEvMileage") var oneMonthEvMileage: EcoUnit
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        EcoUnit.CREATOR.createFromParcel(parcel),
        EcoUnit.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        EcoUnit.CREATOR.createFromParcel(parcel),
        EcoUnit.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetMonth)
        parcel.writeString(tripMonth)
        // Writes 1 then the float, or 0 alone, matching the flag the constructor reads first.
        if (powerGenerationValue != null) {
            parcel.writeInt(1)
            parcel.writeFloat(powerGenerationValue!!)
        } else {
            parcel.writeInt(0)
        }
        fuelEfficiency.writeToParcel(parcel, 0)
        electricEfficiency.writeToParcel(parcel, 0)
        parcel.writeString(ecoDrivingScore)
        oneMonthMileage.writeToParcel(parcel, 0)
        oneMonthEvMileage.writeToParcel(parcel, 0)
    }

    /**
     * Returns 0 to report no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MonthlyInformationItem> {
        override fun createFromParcel(parcel: Parcel): MonthlyInformationItem {
            return MonthlyInformationItem(parcel)
        }

        override fun newArray(size: Int): Array<MonthlyInformationItem?> {
            return arrayOfNulls(size)
        }
    }
}
