/*
 * Writes the subscription fields into a Parcel and rebuilds them through CREATOR, in one fixed
 * order shared by both methods. Strings are written directly. Each nullable Boolean or Int is
 * written as a presence marker followed by its value, so null can be told apart from false or
 * zero. Any field added, removed or reordered in one method must be changed the same way in the
 * other, or every later read shifts.
 */
package com.melneren.oneapp.model.marketing

import android.os.Parcel
import android.os.Parcelable

/**
 * Data model for subscription details
 */
data class CVSubscription(
    var productCode: String?,
    var productName: String?,
    var displayProductName: String?,
    var subscriptionEndDate: String?,
    var status: String?,
    var renewable: Boolean?,
    var autoRenew: Boolean?,
    var displayTerm: String?,
    var subscriptionRemainingDays: Int?): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CVSubscription> = object : Parcelable.Creator<CVSubscription> {
            override fun createFromParcel(parcel: Parcel): CVSubscription {
                return CVSubscription(
                    productCode = parcel.readString(),
                    productName = parcel.readString(),
                    displayProductName = parcel.readString(),
                    subscriptionEndDate = parcel.readString(),
                    status = parcel.readString(),
                    renewable = if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    autoRenew = if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    displayTerm = parcel.readString(),
                    subscriptionRemainingDays = if(parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<CVSubscription?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)

        parcel.writeString(productName)

        parcel.writeString(displayProductName)

        parcel.writeString(subscriptionEndDate)

        parcel.writeString(status)

        // The let block writes the 1 marker before the outer writeInt runs, so true gives [1, 1],
        // false gives [1, 0] and null gives [0].
        parcel.writeInt(renewable?.let {
            parcel.writeInt(1)
            if (it) 1 else 0
        } ?: 0)

        parcel.writeInt(autoRenew?.let {
            parcel.writeInt(1)
            if (it) 1 else 0
        } ?: 0)

        parcel.writeString(displayTerm)

        // Remaining days of 30 give [1, 30]; null gives only [0].
        parcel.writeInt(subscriptionRemainingDays?.let {
            parcel.writeInt(1)
            it
        } ?: 0)
    }
}
