/*
 * Holds an optional list of CreditMemo, which is empty by default, and parcels it. The list is
 * written as a presence int, a count, and then each memo's own writeToParcel. The reader rebuilds
 * each memo with the creator that parcelableCreator finds for CreditMemo.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PreviewResult(val creditMemos: ArrayList<CreditMemo>? = ArrayList()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (creditMemos != null) {
            parcel.writeInt(1)
            parcel.writeInt(creditMemos.size)
            creditMemos.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreviewResult> {
        override fun createFromParcel(parcel: Parcel): PreviewResult {
            // A list that was null when written comes back as null here, not as the constructor's
            // default empty list.
            return PreviewResult(if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val array = ArrayList<CreditMemo>(size)
                for (i in size downTo 1) {
                    // Looks up CreditMemo's creator on every iteration. The loop reads exactly
                    // size memos, so it must consume the same slots that CreditMemo.writeToParcel
                    // wrote.
                    array.add(parcelableCreator<CreditMemo>().createFromParcel(parcel))
                }
                array
            } else {
                null
            })
        }

        override fun newArray(size: Int): Array<PreviewResult?> {
            return arrayOfNulls(size)
        }
    }
}
