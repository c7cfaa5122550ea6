/*
 * Holds one content card's image URL, event name and optional action, and round-trips them through
 * a Parcel. The action is written inline after its own presence flag, so the reader hands the same
 * Parcel to BannerAction.CREATOR at that point.
 */
package com.melneren.oneapp.model.marketing

import android.os.Parcel
import android.os.Parcelable

data class LCFSContentCard(var imageUrl: String?, var eventName: String? = "", var action: BannerAction?) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(eventName)

        if (action != null) { // prevent NPE
            dest.writeInt(1)
            action?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LCFSContentCard> {
            // Arguments are evaluated left to right, which matches the write order: image URL,
            // event name, then the flagged action.
            override fun createFromParcel(source: Parcel): LCFSContentCard = LCFSContentCard(
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) BannerAction.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int): Array<LCFSContentCard?> = arrayOfNulls(size)
        }
    }
}
