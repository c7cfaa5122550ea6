/*
 * Pairs an optional payment id with an observable flag marking the default choice. It parcels the
 * id and then the flag. PaymentUI reads these directly through createFromParcel, so that order
 * must stay fixed.
 */
package com.melneren.oneapp.flex.model.entity.registration

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean

class PaymentInfo (var paymentId: String? = null,
                   var default: ObservableBoolean = ObservableBoolean(false)) :
        Parcelable {
    /**
     * `!!` throws if the flag was written as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(PaymentInfo::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentId)
        parcel.writeParcelable(default, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentInfo {
            return PaymentInfo(parcel)
        }

        override fun newArray(size: Int): Array<PaymentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
