/*
 * Writes a content card into a Parcel as imageUrl, eventName and then an optional nested
 * BannerAction, and rebuilds it in the same order. The action's fields follow its marker inline,
 * using BannerAction's own layout.
 */
package com.melneren.oneapp.model.marketing

import android.os.Parcel
import android.os.Parcelable

/**
 * Data model for content card details
 */
data class ContentCard(var imageUrl: String?, var eventName: String? = "", var action: BannerAction?): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentCard> = object : Parcelable.Creator<ContentCard> {
            override fun createFromParcel(parcel: Parcel): ContentCard {
                // Because eventName is read explicitly, a written null comes back as null, not the
                // default empty string.
                return ContentCard(
                    imageUrl = parcel.readString(),
                    eventName = parcel.readString(),
                    action = if(parcel.readInt() != 0) BannerAction.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<ContentCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)

        parcel.writeString(eventName)

        // The 1 or 0 marker lets createFromParcel know whether BannerAction fields follow.
        if(action != null) {
            parcel.writeInt(1)
            action?.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }
    }
}
