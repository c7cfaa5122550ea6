/*
 * Holds a list of credit card responses and parcels it with a count prefix. writeToParcel writes
 * the size and then each card, and createFromParcel reads the size first and rebuilds that many
 * cards through CreditCardResponse's creator.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList

/**
 * Class to contain the list of credit card response
 */
data class CreditCardListResponse(
    val payload: List<CreditCardResponse>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(payload.size)
        for (creditCardResponse in payload) {
            creditCardResponse.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCardListResponse> {
        override fun createFromParcel(parcel: Parcel): CreditCardListResponse {
            // The count must be read before any card. An empty list writes 0 and reads back as an
            // empty list.
            val size = parcel.readInt()
            val creditCardResponseList: MutableList<CreditCardResponse> = ArrayList(size)
            for (i in 0 until size) {
                creditCardResponseList.add(parcelableCreator<CreditCardResponse>().createFromParcel(parcel))
            }
            return CreditCardListResponse(creditCardResponseList)
        }

        override fun newArray(size: Int): Array<CreditCardListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
