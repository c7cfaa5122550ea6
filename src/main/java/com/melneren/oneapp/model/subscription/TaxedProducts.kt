/*
 * Bundles a product offer's price, tax and total so they can be passed between Android components
 * as a Parcelable. The private parcel constructor reads the offer id, then each nested value
 * through its own CREATOR, in the same order writeToParcel writes them. Nested values are written
 * inline, so reordering either side corrupts the read.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class TaxedProducts(
    val productOfferId: String,
    val productPrice: CY17Price,
    val taxAmount: TaxedAmount,
    val totalAmount: CY17Price
):Parcelable{


    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        CY17Price.CREATOR.createFromParcel(parcel),
        TaxedAmount.CREATOR.createFromParcel(parcel),
        CY17Price.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(productOfferId)
        productPrice.writeToParcel(dest!!,0)
        taxAmount.writeToParcel(dest,0)
        totalAmount.writeToParcel(dest,0)
    }

    override fun describeContents(): Int {return 0}

    companion object CREATOR : Parcelable.Creator<TaxedProducts>{
        /**
         * A null source throws here, before the parcel constructor runs.
         */
        override fun createFromParcel(source: Parcel?): TaxedProducts {
            return TaxedProducts(
                parcel = source!!
            )
        }

        override fun newArray(p0: Int): Array<TaxedProducts?> {
            return arrayOfNulls(p0)
        }
    }

}
