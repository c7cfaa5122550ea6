/*
 * Carries a vehicle's VIN, a guid, a language and two consent lists across Android Parcels.
 * writeToParcel and the Parcel constructor must mirror each other field by field: three strings,
 * then a count and each eligible consent, then a count and each acknowledged consent preceded by a
 * 1/0 presence flag. The CREATOR companion is what Android and ParkingTermsConditionResponse use
 * to rebuild it.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ParkingTermsConditionPayload(
    val vin: String,
    val guid: String,
    val language: String,
    val eligibleConsents: List<EligibleConsents>,
    val acknowledgedConsents: List<AcknowledgedConsents?>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<EligibleConsents>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Eligible consents carry no presence flag, so each record is read straight after
                // the count; a count of 2 means two consecutive records.
                add(parcelableCreator<EligibleConsents>().createFromParcel(parcel))
            }
        },
        ArrayList<AcknowledgedConsents?>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // A flag of 0 yields a null entry with no record after it, so a list such as [a,
                // null, b] keeps its positions.
                add(if (parcel.readInt() != 0) AcknowledgedConsents.CREATOR.createFromParcel(parcel) else null)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        parcel.writeString(guid)
        parcel.writeString(language)
        parcel.writeInt(eligibleConsents.size)
        for (i in eligibleConsents) {
            i.writeToParcel(parcel, 0)
        }
        parcel.writeInt(acknowledgedConsents.size)
        for (i in acknowledgedConsents) {
            if (i != null) {
                parcel.writeInt(1)
                i.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParkingTermsConditionPayload> {
        override fun createFromParcel(parcel: Parcel): ParkingTermsConditionPayload {
            return ParkingTermsConditionPayload(parcel)
        }

        override fun newArray(size: Int): Array<ParkingTermsConditionPayload?> {
            return arrayOfNulls(size)
        }
    }

}
