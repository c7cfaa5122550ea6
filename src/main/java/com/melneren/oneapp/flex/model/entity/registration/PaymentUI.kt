/*
 * Holds a list of PaymentInfo entries. It parcels them as a count followed by each entry written
 * inline, with no class name stored. Two payments become 2, id1, flag1, id2, flag2.
 */
package com.melneren.oneapp.flex.model.entity.registration

import android.os.Parcel
import android.os.Parcelable

class PaymentUI(
        val paymentList: ArrayList<PaymentInfo> = arrayListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
            arrayListOf<PaymentInfo>().apply {
                for (i in 0 until parcel.readInt()) {
                    // No type tag precedes an element, so the reader must call PaymentInfo's
                    // creator directly.
                    this.add(PaymentInfo.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paymentList.size)
        paymentList.forEach {
            // Each element receives 0 as its flags, not the outer flags value.
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentUI> {
        override fun createFromParcel(parcel: Parcel): PaymentUI {
            return PaymentUI(parcel)
        }

        override fun newArray(size: Int): Array<PaymentUI?> {
            return arrayOfNulls(size)
        }
    }
}
