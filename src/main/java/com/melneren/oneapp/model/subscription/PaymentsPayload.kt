/*
 * Pairs a nullable success flag with a nullable list of PaymentRecord and parcels both. success
 * uses a presence int plus value. records uses a presence int, then a count, then each record
 * written inline by its own writeToParcel. The reader mirrors this and calls
 * PaymentRecord.createFromParcel once per item, so it depends on the record format staying in
 * step.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

class PaymentsPayload(val success: Boolean?, val records: ArrayList<PaymentRecord>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (success != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (success) { 1 } else { 0 })
        } else {
            parcel.writeInt(0)
        }
        // An empty list writes 1 then 0 and reads back as an empty list, which is kept distinct
        // from null (a single 0).
        if (records != null) {
            parcel.writeInt(1)
            parcel.writeInt(records.size)
            records.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentsPayload> {
        override fun createFromParcel(parcel: Parcel): PaymentsPayload {
            return PaymentsPayload((if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null }),
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val array = ArrayList<PaymentRecord>(size)
                        // The index is unused. The loop runs exactly size times and does nothing
                        // when size is 0.
                        for (i in size downTo 1) {
                            array.add(PaymentRecord.createFromParcel(parcel))
                        }
                        array
                    } else {
                        null
                    })
        }

        override fun newArray(size: Int): Array<PaymentsPayload?> {
            return arrayOfNulls(size)
        }
    }
}
