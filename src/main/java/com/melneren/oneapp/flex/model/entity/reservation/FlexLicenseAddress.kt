/*
 * Holds a postal address whose fields Gson matches by the names in SerializedName, and passes it
 * between Android components as a Parcelable. writeToParcel writes the five nullable strings in
 * declaration order, and CREATOR reads them back in that same order into the constructor, so both
 * sides must change together.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class FlexLicenseAddress(
    @SerializedName("streetAddress") val streetAddress: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("zipCode") val zipCode: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each writeString accepts null, so absent fields round-trip as null. Reordering these lines
     * without reordering the reads in createFromParcel would swap values between fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.streetAddress)
        dest.writeString(this.city)
        dest.writeString(this.state)
        dest.writeString(this.country)
        dest.writeString(this.zipCode)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FlexLicenseAddress> = object : Parcelable.Creator<FlexLicenseAddress> {
            override fun createFromParcel(source: Parcel): FlexLicenseAddress {
                return FlexLicenseAddress(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<FlexLicenseAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
