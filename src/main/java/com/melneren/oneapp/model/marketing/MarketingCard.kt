/*
 * Describes one marketing card with text, an image URL, an event name, and an optional action and
 * subscription, all written to a Parcel in a fixed order. Nested objects go inline after presence
 * flags and are read back through MarketingAction.CREATOR and CVSubscription.CREATOR, so both
 * sides must keep the same sequence.
 */
package com.melneren.oneapp.model.marketing

import android.os.Parcel
import android.os.Parcelable

data class MarketingCard(
    var title: String?,
    var description: String?,
    var imageUrl: String?,
    var eventName: String = "",
    var action: MarketingAction?,
    var subscription: CVSubscription?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(eventName)

        // Each nested object gets a 1 or 0 flag. A card with no action but with a subscription
        // writes 0, 1, then the subscription's fields.
        if (action != null) { // prevent NPE
            dest.writeInt(1)
            action?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (subscription != null) { // prevent NPE
            dest.writeInt(1)
            subscription?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<MarketingCard> {
            override fun createFromParcel(source: Parcel): MarketingCard = MarketingCard(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                if (source.readInt() != 0) MarketingAction.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) CVSubscription.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int): Array<MarketingCard?> = arrayOfNulls(size)
        }
    }
}
