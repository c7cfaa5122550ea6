/*
 * Writes a list of content cards into a Parcel and rebuilds it through CREATOR. The layout is a
 * presence marker, then the card count, then each card in list order using ContentCard's own
 * layout. A null list is written as a lone 0, and a non-null list is written as [1, count,
 * cards...].
 */
package com.melneren.oneapp.model.marketing

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.model.BaseResponse

/**
 * Data model for content payload details
 */
data class ContentPayload(var cards: ArrayList<ContentCard>? = ArrayList()): BaseResponse(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentPayload> = object : Parcelable.Creator<ContentPayload> {
            override fun createFromParcel(parcel: Parcel): ContentPayload {
                return ContentPayload(
                    cards = if(parcel.readInt() != 0) {
                        val cardsSize = parcel.readInt()
                        val cardArrayList = ArrayList<ContentCard>(cardsSize)
                        // The loop runs cardsSize times, and i is not used: a count of 3 runs with
                        // i at 3, 2 and 1, reading three cards in their written order.
                        for(i in cardsSize.downTo(1)){
                            cardArrayList.add(ContentCard.CREATOR.createFromParcel(parcel))
                        }
                        cardArrayList
                    } else null
                )
            }

            override fun newArray(size: Int): Array<ContentPayload?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(cards != null){
            parcel.writeInt(1)
            val cardsArrayList = cards!!
            val cardSize = cardsArrayList.size
            // The count must be written before the cards so the reader knows how many to read.
            parcel.writeInt(cardSize)
            for(cardObj in cardsArrayList) cardObj.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
    }
}
