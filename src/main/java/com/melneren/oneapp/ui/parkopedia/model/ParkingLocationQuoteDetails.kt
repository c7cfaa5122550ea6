/*
 * Holds a parking quote's price, time window, location and provider ids, terms text and
 * acceptance, and the user's payment sources, and carries them between Android components in a
 * Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * so a field added, removed or moved on one side must change on the other too. The payment-source
 * list is the only variable-length part, so its layout decides where quotePrice is found.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class ParkingLocationQuoteDetails(val quoteId: String?,
                                       val totalPrice: String,
                                       val startTime: String?,
                                       val endTime: String?,
                                       val locationId: String?,
                                       val providerId: String?,
                                       val userAcceptedTerms: Boolean,
                                       val parkingTermsAndConditionsText: String?,
                                       val userPaymentSourceRefs: ArrayList<UserPaymentSourceRefs?>?,
                                       val quotePrice: String):
    Parcelable
{

    // Derived from totalPrice on each read, so it follows the constructor value; e.g. totalPrice
    // "12.50" gives "Confirm Payment of 12.50".
    val confirmPayment: String
        get() = "Confirm Payment of ${totalPrice}"

    // totalPrice and quotePrice are read with !!, so a parcel holding null for either throws a
    // NullPointerException.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let {
            // A zero flag means the list was null when written, not empty.
            if(it != 0){
                // the presence flag is followed by the element count
                val size = parcel.readInt()
                arrayListOf<UserPaymentSourceRefs?>().apply {
                    for (i in 0 until size) {
                        // Each element has its own presence flag, so null entries keep their
                        // position; e.g. [a, null] is written as 1, 2, 1, a's fields, 0.
                        if(parcel.readInt() != 0){
                            add(UserPaymentSourceRefs.createFromParcel(parcel))
                        }
                        else {
                            add(null)
                        }
                    }
                }
            }
            else {
                null
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quoteId)
        parcel.writeString(totalPrice)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(locationId)
        parcel.writeString(providerId)
        // Stored as 1 or 0 because the reader treats any non-zero int as true.
        parcel.writeInt(if (userAcceptedTerms) 1 else 0)
        parcel.writeString(parkingTermsAndConditionsText)
        // Layout is flag 1, count, then a flag and optional body per element; a null list is the
        // single int 0.
        userPaymentSourceRefs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                if (it != null) {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        }?:kotlin.run {
            parcel.writeInt(0)
        }

        // Comes after the list, so the reader must have consumed every list element before it can
        // reach this string.
        parcel.writeString(quotePrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to rebuild the object.
    companion object CREATOR : Parcelable.Creator<ParkingLocationQuoteDetails> {
        override fun createFromParcel(parcel: Parcel): ParkingLocationQuoteDetails {
            return ParkingLocationQuoteDetails(parcel)
        }

        override fun newArray(size: Int): Array<ParkingLocationQuoteDetails?> {
            return arrayOfNulls(size)
        }
    }
}
