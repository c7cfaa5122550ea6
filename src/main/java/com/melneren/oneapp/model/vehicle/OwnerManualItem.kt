/*
 * Holds one manual's title and download URL as Gson reads them, and carries them between Android
 * components through a Parcelable written by hand.
 */
package com.melneren.oneapp.model.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One owner's manual document: the title the list shows and the URL it downloads from.
 */
data class OwnerManualItem(
    @SerializedName("manualTitle") val manualTitle: String? = null,
    @SerializedName("manualUrl") val manualUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads the two strings back in this same order, title then URL, so
        // changing either side alone would swap the fields; null values survive the round trip as
        // null.
        parcel.writeString(manualTitle)
        parcel.writeString(manualUrl)
    }

    companion object CREATOR : Parcelable.Creator<OwnerManualItem> {
        override fun createFromParcel(parcel: Parcel): OwnerManualItem =
            OwnerManualItem(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<OwnerManualItem?> = arrayOfNulls(size)
    }
}
