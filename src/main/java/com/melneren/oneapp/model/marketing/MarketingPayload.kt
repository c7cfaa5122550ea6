/*
 * Moves a nullable list of marketing cards through an Android Parcel and back. The writer puts
 * down a presence flag, then the card count, then each card in list order. The Parcel constructor
 * reads the same sequence back, so both sides must change together.
 */
package com.melneren.oneapp.model.marketing

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.model.BaseResponse

data class MarketingPayload(var cards: ArrayList<MarketingCard>? = arrayListOf()) : BaseResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                var size = parcel.readInt()
                ArrayList<MarketingCard>(size).also { cards ->
                    while (size != 0) {
                        cards.add(MarketingCard.CREATOR.createFromParcel(parcel) as MarketingCard)
                        size--
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cards?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { card ->
                card.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketingPayload> {
        override fun createFromParcel(parcel: Parcel): MarketingPayload {
            return MarketingPayload(parcel)
        }

        override fun newArray(size: Int): Array<MarketingPayload?> {
            return arrayOfNulls(size)
        }
    }
}
