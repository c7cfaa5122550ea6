/*
 * Holds the texts and image URLs for one dashboard warning light and copies them through a Parcel
 * as seven nullable strings. writeToParcel and Creator.createFromParcel must agree on field order.
 * The companion CREATOR only hands off to a new Creator.
 */
package com.melneren.oneapp.model.vehicle

import android.os.Parcel
import android.os.Parcelable

data class WarningLightsItem(val activeImageURL : String? = null,
                             val dashboardLightDisclaimer : String? = null,
                             val inActiveImageURL : String? = null,
                             val dashboardLightDescription : String? = null,
                             val rollOverImageURL : String? = null,
                             val actualImageURL : String? = null,
                             val dashboardLightTitle : String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and a null property is written as a null string
     * that reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeImageURL)
        parcel.writeString(dashboardLightDisclaimer)
        parcel.writeString(inActiveImageURL)
        parcel.writeString(dashboardLightDescription)
        parcel.writeString(rollOverImageURL)
        parcel.writeString(actualImageURL)
        parcel.writeString(dashboardLightTitle)
    }


    class Creator : Parcelable.Creator<WarningLightsItem> {
        override fun createFromParcel(parcel: Parcel): WarningLightsItem {
            // Kotlin evaluates these arguments left to right, so the first readString fills
            // activeImageURL and the seventh fills dashboardLightTitle; swapping two writeString
            // lines above would swap those properties on read.
            return WarningLightsItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<WarningLightsItem?> {
            return arrayOfNulls(size)
        }
    }


    companion object CREATOR : Parcelable.Creator<WarningLightsItem> {
        override fun createFromParcel(parcel: Parcel): WarningLightsItem {
            return Creator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<WarningLightsItem?> {
            return arrayOfNulls(size)
        }
    }
}
