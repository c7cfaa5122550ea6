package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for storing UpdateCustomerConsentRequest
 *
 * Fields [UpdateCustomerConsentRequest]
 *
 * Model class for storing UpdateCustomerConsentRequest
 *  - `vin` contains the VIN of the vehicle
 *  - `guid`  contains the guid details of the Terms Dialog
 *  - `eventType` contains the event type details
 *  - `consents` contains array list of consents
 */
data class UpdateCustomerConsentRequest (
        val vin: String,
        val guid: String,
        val eventType: String,
        val consents: ArrayList<Consents>
): Parcelable {

    /**
     * Order is vin, guid, eventType, count, then each consent. The Creator reads them in exactly
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        parcel.writeString(guid)
        parcel.writeString(eventType)
        // The size prefix tells the reader how many Consents follow. An empty list writes 0 and
        // reads back as an empty list.
        parcel.writeInt(consents.size)
        consents.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpdateCustomerConsentRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateCustomerConsentRequest {
            return UpdateCustomerConsentRequest(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    arrayListOf<Consents>().apply {
                        // The loop runs once per written consent, and each one is read in place
                        // from the same parcel.
                        repeat(parcel.readInt()) {
                            add(Consents.CREATOR.createFromParcel(parcel))
                        }
                    })
        }

        override fun newArray(size: Int): Array<UpdateCustomerConsentRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
