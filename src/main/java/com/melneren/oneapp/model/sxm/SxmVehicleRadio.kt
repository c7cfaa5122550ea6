/*
 * Holds thirteen nullable strings for one radio entry: card and detail-screen text and images,
 * button text, expiry and trial-end dates, a link-out URL, and the radio's ID, package and status.
 * Implements Parcelable so instances can be passed in Intents or Bundles. The parcel constructor
 * and writeToParcel must handle the fields in the same order, and Android rebuilds instances
 * through CREATOR.
 */
package com.melneren.oneapp.model.sxm

import android.os.Parcel
import android.os.Parcelable

data class SxmVehicleRadio(
    var cardDescription : String? = null,
    var cardImage : String? = null,
    var cardTitle  : String? = null,
    var detailDescription : String? = null,
    var detailImage : String? = null,
    var detailTitle  : String? = null,
    var buttonDescription  : String? = null,
    var expiredDate : String? = null,
    var trialEndDate : String? = null,
    var linkOutUrl: String? = null,
    var radioID: String? = null,
    var radioPackage: String? = null,
    var status: String? = null
) : Parcelable {
    /**
     * Reads the strings back by position, so each readString here pairs with the writeString in
     * the same place in writeToParcel. Adding, removing or reordering a field in only one of them
     * shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Null fields are written as null strings, and readString returns them as null, so empty
     * fields survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardDescription)
        parcel.writeString(cardImage)
        parcel.writeString(cardTitle)
        parcel.writeString(detailDescription)
        parcel.writeString(detailImage)
        parcel.writeString(detailTitle)
        parcel.writeString(buttonDescription)
        parcel.writeString(expiredDate)
        parcel.writeString(trialEndDate)
        parcel.writeString(linkOutUrl)
        parcel.writeString(radioID)
        parcel.writeString(radioPackage)
        parcel.writeString(status)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SxmVehicleRadio> {
        override fun createFromParcel(parcel: Parcel): SxmVehicleRadio {
            return SxmVehicleRadio(parcel)
        }

        override fun newArray(size: Int): Array<SxmVehicleRadio?> {
            return arrayOfNulls(size)
        }
    }
}
