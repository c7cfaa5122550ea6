/*
 * Holds one stored payment card's details as strings plus a default flag, and is Parcelable so it
 * can travel in Android bundles and intents.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreditCardResponse(val processorId:String,
                              val userPaymentSourceId:String,
                              val serviceCategory:String,
                              val paymentSourceBrand:String,
                              val lastDigits:String,
                              val expDate:String,
                              val fopStatus:String,
                              val authLimit:String,
                              val isDefault: Boolean

):Parcelable
{

    // Masks the card for display, e.g. lastDigits "1234" gives ".... .... .... 1234".
    val lastFourDigits:String
        get() = ".... .... .... ${lastDigits}"
}
