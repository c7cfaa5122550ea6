/*
 * Holds one priced subscription option: its price, its term, the plan, package and product
 * identifiers, a display term and start and end dates. As a Parcelable it can be passed between
 * Android components. writeToParcel and CREATOR.createFromParcel must handle the same ten fields
 * in the same order, because a Parcel stores values by position and carries no field names.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class ProductPrice(
    val price: Double,
    val termUnit: String,
    val term: Int,
    var checked: Boolean,
    var ratePlanId:String,
    var packageID:String,
    var productID:String,
    var displayTerm:String,
    var subscriptionEndDate:String,
    var subscriptionStartDate:String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeString(termUnit)
        parcel.writeInt(term)
        // The Boolean is stored as an Int: true is written as 1 and false as 0, and reading treats
        // any nonzero value as true.
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeString(ratePlanId)
        parcel.writeString(packageID)
        parcel.writeString(productID)
        parcel.writeString(displayTerm)
        parcel.writeString(subscriptionEndDate)
        parcel.writeString(subscriptionStartDate)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductPrice> {
        override fun createFromParcel(parcel: Parcel): ProductPrice {
            // Fields are read back in exactly the order they were written. Each !! makes a null
            // string in the parcel throw instead of building a ProductPrice.
            return ProductPrice(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductPrice?> {
            return arrayOfNulls(size)
        }
    }
}
