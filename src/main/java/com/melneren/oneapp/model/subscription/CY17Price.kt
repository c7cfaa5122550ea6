/*
 * Holds a currency string and an amount as a Double, and writes them to an Android Parcel as a
 * string followed by a double.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class CY17Price (val currency : String  ="",val  amount : Double): Parcelable {
    /**
     * Must read the string and then the double to mirror writeToParcel; swapping them would
     * misread the bytes.
     */
    constructor(parcel: Parcel) : this( parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeString(currency)
       parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CY17Price> {
        override fun createFromParcel(parcel: Parcel): CY17Price {
            return CY17Price(parcel)
        }

        override fun newArray(size: Int): Array<CY17Price?> {
            return arrayOfNulls(size)
        }
    }

}
