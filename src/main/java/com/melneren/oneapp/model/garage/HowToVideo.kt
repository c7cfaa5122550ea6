/*
 * Carries a how-to video's metadata, all of it nullable, and lets it travel inside an Android
 * Parcel: writeToParcel emits the nine fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.melneren.oneapp.model.garage

import android.os.Parcel
import android.os.Parcelable

data class HowToVideo(val videoId: String?, val tags: List<String>?, val title: String?, val description: String?, val brand: String?, val type: String?, val createdDate: String?, val modifiedDate: String?, val modelYear: List<String>?):Parcelable {
    /**
     * Each read must line up with the matching write below; createStringArrayList yields null when
     * writeStringList was given null, so the nullable tags and modelYear lists survive the round
     * trip.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.createStringArrayList(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.createStringArrayList()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(videoId)
        writeStringList(tags)
        writeString(title)
        writeString(description)
        writeString(brand)
        writeString(type)
        writeString(createdDate)
        writeString(modifiedDate)
        writeStringList(modelYear)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HowToVideo> = object : Parcelable.Creator<HowToVideo> {
            override fun createFromParcel(source: Parcel): HowToVideo = HowToVideo(source)
            override fun newArray(size: Int): Array<HowToVideo?> = arrayOfNulls(size)
        }
    }
}
