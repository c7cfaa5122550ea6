/*
 * Serialises a tax request, made of a billing address, taxable products, a total price and a VIN,
 * into an Android Parcel. Nested objects are written inline by their own writeToParcel and read
 * back through their Parcel constructors, so no type marker or null flag is stored.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class CY17CalculateTaxRequest (
     val  billingAddress : BillingAddress,
     val  taxableProducts : List<CY17TaxableProducts>,
     val  totalProductPrice : CY17Price,
     val  vin : String): Parcelable {

    constructor(parcel: Parcel) : this(
            BillingAddress(parcel),
            // size-prefixed list, as written by writeToParcel
            parcel.readInt().let { size ->
                ArrayList<CY17TaxableProducts>(size).apply {
                    repeat(size) { add(CY17TaxableProducts(parcel)) }
                }
            },
            CY17Price(parcel),
            parcel.readString()!!) {
    }

    /**
     * Writes in the order the constructor reads: address, product count, products, total, VIN. Two
     * products give the count 2, followed by each product's string and its two prices.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        billingAddress.writeToParcel(parcel,0)
        parcel.writeInt(taxableProducts.size)
        for (product in taxableProducts)
            product.writeToParcel(parcel, 0)
        totalProductPrice.writeToParcel(parcel,0)
        parcel.writeString(vin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CY17CalculateTaxRequest> {
        override fun createFromParcel(parcel: Parcel): CY17CalculateTaxRequest {
            return CY17CalculateTaxRequest(parcel)
        }

        override fun newArray(size: Int): Array<CY17CalculateTaxRequest?> {
            return arrayOfNulls(size)
        }
    }

}
