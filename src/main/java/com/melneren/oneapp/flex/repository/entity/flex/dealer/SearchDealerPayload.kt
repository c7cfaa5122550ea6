/*
 * Wraps the list of Dealer objects that Gson reads under "dealers". It parcels the list as a
 * presence int, a count and each dealer's own parcel data, which Dealer.CREATOR decodes back in
 * the same order.
 */
package com.melneren.oneapp.flex.repository.entity.flex.dealer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.dealer.Dealer

data class SearchDealerPayload(
    @SerializedName("dealers")
    val dealers: List<Dealer>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dealers != null) {
            parcel.writeInt(1)
            // The count must come before the items, because the dealers are written back to back
            // with no separators. For example, three dealers write 1, then 3, then three dealer
            // blocks.
            parcel.writeInt(dealers.size)
            for (item in dealers) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchDealerPayload> {
        override fun createFromParcel(parcel: Parcel): SearchDealerPayload {
            return SearchDealerPayload(
                if(parcel.readInt()!=0) {
                    val size = parcel.readInt()
                    ArrayList<Dealer>(size).apply{
                        for (i in 0 until size) {
                            add(Dealer.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    // A null list stays null on the way back rather than becoming an empty list.
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<SearchDealerPayload?> {
            return arrayOfNulls(size)
        }
    }
}
