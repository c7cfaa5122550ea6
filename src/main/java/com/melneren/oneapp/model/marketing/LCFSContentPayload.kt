/*
 * Wraps a list of content cards for Parcel transfer as a presence flag, the card count, then each
 * card in sequence.
 */
package com.melneren.oneapp.model.marketing

import android.os.Parcel
import android.os.Parcelable

data class LCFSContentPayload(var cards: ArrayList<LCFSContentCard>? = ArrayList()) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null list writes only 0, while an empty list writes 1 then 0, so the two stay distinct
     * after reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (cards != null) { // prevent NPE
            dest.writeInt(1)
            dest.writeInt(cards!!.size)
            cards?.forEach { it.writeToParcel(dest, 0) }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LCFSContentPayload> {
            override fun createFromParcel(source: Parcel): LCFSContentPayload = LCFSContentPayload(
                if (source.readInt() != 0) {
                    val ret = ArrayList<LCFSContentCard>()
                    // The count is read once, when the range is built, and each card then consumes
                    // its own fields; two cards give 1, 2, card, card.
                    for (n in 0 until source.readInt()) { ret.add(LCFSContentCard.CREATOR.createFromParcel(source)) }
                    ret
                } else null
            )

            override fun newArray(size: Int): Array<LCFSContentPayload?> = arrayOfNulls(size)
        }
    }
}
