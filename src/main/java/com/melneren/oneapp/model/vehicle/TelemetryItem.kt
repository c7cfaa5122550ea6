/*
 * Pairs a numeric reading with its unit string. Gson maps the JSON key "value" onto _value, and
 * the item moves through an Android Parcel as a string followed by a double.
 */
package com.melneren.oneapp.model.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TelemetryItem(val unit: String, @SerializedName("value") val _value: Double) : Parcelable {

    fun getValue(): Double {
        return _value
    }

    /**
     * Compares the raw value to 30 without looking at unit, so a reading of 29.5 returns true
     * whatever unit it carries.
     */
    fun hasTirePressureWarning(): Boolean {
        return this.getValue() < 30
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(unit)
        writeDouble(_value)
    }

    companion object CREATOR : Parcelable.Creator<TelemetryItem> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // readString()!! throws if the parcel held a null unit.
            TelemetryItem(readString()!!, readDouble())
        }

        override fun newArray(size: Int): Array<TelemetryItem?> {
            return arrayOfNulls(size)
        }
    }
}
