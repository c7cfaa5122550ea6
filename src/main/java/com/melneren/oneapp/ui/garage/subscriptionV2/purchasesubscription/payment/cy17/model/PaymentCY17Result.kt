/*
 * Returns a successful CY17 payment's access token and tax calculation to the caller as a
 * Parcelable. The token is written first and read first; the tax response follows with no class
 * name, so it is rebuilt through its own CREATOR.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.model.subscription.CY17CalculateTaxResponse

/**
 * 仕向けCY17 各種決済の成功データを返す
 */
data class PaymentCY17Result(
    val paymentAccessToken:String,
    val calculateTaxResponse: CY17CalculateTaxResponse
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentAccessToken)
        calculateTaxResponse.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCY17Result> {
        override fun createFromParcel(parcel: Parcel): PaymentCY17Result {
            return PaymentCY17Result(
                parcel.readString(),
                CY17CalculateTaxResponse.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Lets Parcel create typed arrays of this class; each slot starts as null.
         */
        override fun newArray(size: Int): Array<PaymentCY17Result?> {
            return arrayOfNulls(size)
        }
    }
}
