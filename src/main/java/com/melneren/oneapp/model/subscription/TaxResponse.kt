/*
 * Parcels a tax result: a list of taxed products, the jurisdiction, and then three price totals
 * for products, tax and the whole purchase. Nested objects are written through their own
 * writeToParcel and read back with their CREATOR, with no markers between them, so each nested
 * type must read exactly what it writes.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class TaxResponse(
    val taxedProducts: List<TaxedProducts>,
    val taxJurisdiction: TaxJurisdiction,
    val productTotalAmount: CY17Price,
    val taxTotalAmount: CY17Price,
    val totalPurchaseAmount: CY17Price
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxResponse> = object : Parcelable.Creator<TaxResponse> {
            override fun createFromParcel(source: Parcel): TaxResponse {
                // The size prefix tells how many taxed product records come before the
                // jurisdiction.
                val size = source.readInt()
                val list = ArrayList<TaxedProducts>(size)
                (0 until size).forEach { _ ->
                    list.add(TaxedProducts.CREATOR.createFromParcel(source))
                }
                return TaxResponse(
                    list,
                    TaxJurisdiction.CREATOR.createFromParcel(source),
                    CY17Price.CREATOR.createFromParcel(source),
                    CY17Price.CREATOR.createFromParcel(source),
                    CY17Price.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<TaxResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(taxedProducts.size)
        taxedProducts.forEach{ it -> it.writeToParcel(dest, 0)}
        taxJurisdiction.writeToParcel(dest, 0)
        productTotalAmount.writeToParcel(dest, 0)
        taxTotalAmount.writeToParcel(dest, 0)
        totalPurchaseAmount.writeToParcel(dest, 0)
    }
}
