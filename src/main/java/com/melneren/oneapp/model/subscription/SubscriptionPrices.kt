/*
 * Moves a named list of product prices, a checked flag and an optional preview item through an
 * Android Parcel. writeToParcel and CREATOR must keep the same field order: name, price count,
 * each price, checked as an int, then the preview item.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionPrices(val name: String,
                              val prices: MutableList<ProductPrice>,
                              var checked: Boolean,
                              var previewItem: PreviewSubscriptionItem?): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPrices> = object : Parcelable.Creator<SubscriptionPrices> {
            override fun createFromParcel(source: Parcel?): SubscriptionPrices {
                val name = source!!.readString()!!
                // The count written before the prices says how many nested price records to read,
                // and zero gives an empty list.
                val numPrices = source.readInt()
                val prices = ArrayList<ProductPrice>(numPrices)
                for (n in (0 until numPrices))
                    prices.add(ProductPrice.CREATOR.createFromParcel(source))
                // Any nonzero value reads back as true, matching the 1 or 0 that writeToParcel
                // writes for checked.
                val checked = source.readInt() != 0
                val previewItem = source.readParcelable<PreviewSubscriptionItem>(SubscriptionPrices::class.java.classLoader)
                return SubscriptionPrices(name, prices, checked, previewItem)
            }

            override fun newArray(size: Int): Array<SubscriptionPrices?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(name)
        dest.writeInt(prices.size)
        prices.forEach{ it.writeToParcel(dest, 0) }
        dest.writeInt(if (checked) 1 else 0)
        dest.writeParcelable(previewItem, flags)
    }
}
