/*
 * Holds one subscription package's product, term, price and availability details and lets Android
 * pass it between components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Nullable Int, Double and Boolean values take a leading flag, while strings are written directly,
 * so reads and writes must stay in step.
 */
package com.melneren.oneapp.model.subscriptionV2

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode and copy cover all eighteen constructor properties;
 * subscriptionStartDate, subscriptionEndDate and type are the only non-null strings.
 */
data class SubscriptionPackage(
    val productID: String?,
    val productCode: String?,
    val packageID: String?,
    val ratePlanID: String?,
    val term: Int?,
    val termUnit: String?,
    val subscriptionTerm: String?,
    val displaySubscriptionTerm: String?,
    val subscriptionStartDate: String,
    val subscriptionEndDate: String,
    val type: String,
    val price: Double?,
    val discount: Double?,
    val currency: String?,

    val renewable: Boolean?,
    val available: Boolean?,
    val displayOneTime: String?,

    val displayOneTimeDtl: String?,
) : Parcelable {
    // Nullable primitives are preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Any added, removed or reordered field must change here and in the Parcel constructor
     * together, otherwise every later read shifts and picks up the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productID)
        parcel.writeString(productCode)
        parcel.writeString(packageID)
        parcel.writeString(ratePlanID)
        if (term != null) {
            parcel.writeInt(1)
            parcel.writeInt(term)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(termUnit)
        parcel.writeString(subscriptionTerm)
        parcel.writeString(displaySubscriptionTerm)
        parcel.writeString(subscriptionStartDate)
        parcel.writeString(subscriptionEndDate)
        parcel.writeString(type)
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        } else {
            parcel.writeInt(0)
        }
        if (discount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(discount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(currency)
        if (renewable != null) {
            parcel.writeInt(1)
            // A Boolean is sent as an Int after its flag, so renewable = false writes 1 then 0 and
            // reads back false, while null writes only 0.
            parcel.writeInt(if (renewable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (available != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (available) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(displayOneTime)
        parcel.writeString(displayOneTimeDtl)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up that static field by name when
     * rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SubscriptionPackage> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPackage {
            return SubscriptionPackage(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, used when unparceling typed arrays.
         */
        override fun newArray(size: Int): Array<SubscriptionPackage?> {
            return arrayOfNulls(size)
        }
    }

}
