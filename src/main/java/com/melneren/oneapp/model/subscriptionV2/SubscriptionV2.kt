/*
 * Holds one subscription's product details, dates, status, term and pricing, and makes it
 * Parcelable so instances can be passed between Android components. writeToParcel writes every
 * field in declaration order, and the private Parcel constructor reads them back in exactly that
 * order; the CREATOR companion calls that constructor. Nullable Int, Boolean and Double fields are
 * written as a presence flag (0 or 1), followed by the value only when present. Adding, removing
 * or reordering a field means changing the writer and the reader together, or every later read
 * shifts.
 */
package com.melneren.oneapp.model.subscriptionV2

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionV2(
    val subscriptionID: String?,
    val productName: String,
    val productDescription: String,
    val displayProductName: String,
    val subscriptionEndDate: String,
    val subscriptionNextBillingDate: String?,
    val subscriptionStartDate: String,
    val status: String,
    val type: String,
    val subscriptionRemainingDays: Int?,
    val productCode: String?,
    val productLine: String?,
    val productType: String?,
    val productID: String?,
    val ratePlanID: String?,
    val term: Int,
    val termUnit: String,
    val renewable: Boolean,
    val displayTerm: String,
    val subscriptionTerm: String?,
    val displaySubscriptionTerm: String?,
    val autoRenew: Boolean?,
    val futureCancel: Boolean?,
    val consolidatedProductIds: List<String>?,
    val consolidatedGoodwillIds: List<String>?,
    val productImageUrl: String?,
    val productLongDesc: String?,
    val isExpiringSoon: Boolean?,
    val externalProduct: Boolean,
    val currency: String?,
    val price: Double?,
    val packageID: String?
): Parcelable {

    /**
     * Reads values in the order writeToParcel wrote them. The `!!` on non-null String fields
     * throws if the parcel holds null at that position. Example: a null subscriptionRemainingDays
     * was written as a single 0, so the flag readInt returns 0 and the second readInt is skipped.
     * The next read then starts at productCode.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt()!= 0 else null,
        parcel.readInt()!= 0,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionID)
        parcel.writeString(productName)
        parcel.writeString(productDescription)
        parcel.writeString(displayProductName)
        parcel.writeString(subscriptionEndDate)
        parcel.writeString(subscriptionNextBillingDate)
        parcel.writeString(subscriptionStartDate)
        parcel.writeString(status)
        parcel.writeString(type)
        // A null value is written as 0 alone; a value of 30 days is written as 1 followed by 30.
        if (subscriptionRemainingDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subscriptionRemainingDays)
        }
        parcel.writeString(productCode)
        parcel.writeString(productLine)
        parcel.writeString(productType)
        parcel.writeString(productID)
        parcel.writeString(ratePlanID)
        parcel.writeInt(term)
        parcel.writeString(termUnit)
        // Non-null Booleans carry no presence flag and are stored directly as 1 or 0.
        parcel.writeInt(if (renewable) 1 else 0)
        parcel.writeString(displayTerm)
        parcel.writeString(subscriptionTerm)
        parcel.writeString(displaySubscriptionTerm)
        // A present nullable Boolean takes two ints: true becomes 1, 1 and false becomes 1, 0.
        // Null takes a single 0.
        if (autoRenew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (autoRenew) 1 else 0)
        }
        if (futureCancel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (futureCancel) 1 else 0)
        }
        // These are read back with createStringArrayList, so a null list comes back as null rather
        // than as an empty list.
        parcel.writeStringList(consolidatedProductIds)
        parcel.writeStringList(consolidatedGoodwillIds)
        parcel.writeString(productImageUrl)
        parcel.writeString(productLongDesc)
        if (isExpiringSoon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isExpiringSoon) 1 else 0)
        }
        parcel.writeInt(if (externalProduct) 1 else 0)
        parcel.writeString(currency)
        // Same presence-flag scheme as the nullable Ints, but the value is written with
        // writeDouble and read with readDouble.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(packageID)
    }

    /**
     * Returning 0 declares that the flattened contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild SubscriptionV2 instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SubscriptionV2> {
        override fun createFromParcel(parcel: Parcel): SubscriptionV2 {
            return SubscriptionV2(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SubscriptionV2?> {
            return arrayOfNulls(size)
        }
    }

}
