/*
 * Holds dated trip figures from a JSON response, four of them as nested EcoUnit pairs, and makes
 * the whole item a Parcelable. writeToParcel writes the date, two units, the score, then two more
 * units, and the Parcel constructor reads in exactly that order, so adding or moving a field means
 * changing both in step.
 */
package com.melneren.oneapp.model.evphv

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DailyInformationItem(
    @SerializedName("tripDate")
    var tripDate: String?,
    @SerializedName("fuelEfficiency")
    var fuelEfficiency: EcoUnit,
    @SerializedName("electricEfficiency")
    var electricEfficiency: EcoUnit,
    @SerializedName("ecoDrivingScore")
    var ecoDrivingScore: String?,
    @SerializedName("oneDayMileage")
    var oneDayMileage: EcoUnit,
    @SerializedName("oneDayEvMileage")
    var oneDayEvMileage: EcoUnit
) : Parcelable {
    // Nested units are stored inline, without a class name, and read back through EcoUnit's creator
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        EcoUnit.CREATOR.createFromParcel(parcel),
        EcoUnit.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        EcoUnit.CREATOR.createFromParcel(parcel),
        EcoUnit.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * Each nested unit writes its own two strings in place, so one item becomes a flat run of ten
     * strings: tripDate, unit, value, unit, value, ecoDrivingScore, and then two more unit and
     * value pairs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tripDate)
        fuelEfficiency.writeToParcel(parcel, 0)
        electricEfficiency.writeToParcel(parcel, 0)
        parcel.writeString(ecoDrivingScore)
        oneDayMileage.writeToParcel(parcel, 0)
        oneDayEvMileage.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyInformationItem> {
        override fun createFromParcel(parcel: Parcel): DailyInformationItem {
            return DailyInformationItem(parcel)
        }

        override fun newArray(size: Int): Array<DailyInformationItem?> {
            return arrayOfNulls(size)
        }
    }
}
