/*
 * Parcelable holder for a saved payment method: its last digits, a flag for whether no method
 * exists, and a source id. The flag is stored as an int 1/0 between the two strings.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.R

data class PaymentMethodDetails(val lastDigits: String, val isPaymentMethodNotExist: Boolean,val userPaymentSourceId: String) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastDigits)
        parcel.writeInt(if (isPaymentMethodNotExist) 1 else 0)
        parcel.writeString(userPaymentSourceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * When a method exists, the localized card_ending_in text is prefixed: lastDigits "4242" gives
     * that text, a space, then "4242". Otherwise lastDigits is returned unchanged.
     */
    fun getCardData(context: Context) : String{
        if(!isPaymentMethodNotExist){
          return context.getString(R.string.card_ending_in) + " " + lastDigits
        }
        return lastDigits
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodDetails> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodDetails {
            return PaymentMethodDetails(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethodDetails?> {
            return arrayOfNulls(size)
        }
    }

}
