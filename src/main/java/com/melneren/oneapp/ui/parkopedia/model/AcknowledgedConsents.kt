/*
 * Holds one acknowledged consent record and moves it across Android Parcels. writeToParcel writes
 * the fields in a fixed order, and the private Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The optional nested description is handed to
 * AcknowledgedDescription for its own reading and writing.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class AcknowledgedConsents(
    val consentId: String?,
    val version: String?,
    val name: String?,
    val language: String?,
    val editable: String?,
    val masterConsent: Boolean,
    val consentEditable: Boolean,
    val consentStatus: String?,
    val consentAcknowledgedDate: String?,
    val rank: String?,
    val category: String?,
    val description: AcknowledgedDescription?
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly; swapping two reads would put values in the
     * wrong properties and shift every later field. Any new property needs a matching write and
     * read at the same position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // A 1 marker means a description follows in the parcel; on a 0 marker nothing more is
            // read and the field becomes null.
            AcknowledgedDescription.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consentId)
        parcel.writeString(version)
        parcel.writeString(name)
        parcel.writeString(language)
        parcel.writeString(editable)
        parcel.writeInt(if (masterConsent) 1 else 0)
        parcel.writeInt(if (consentEditable) 1 else 0)
        parcel.writeString(consentStatus)
        parcel.writeString(consentAcknowledgedDate)
        parcel.writeString(rank)
        parcel.writeString(category)
        // The int marker before the description lets the reader tell null from present, since the
        // description's own fields carry no null flag.
        if (description != null) {
            parcel.writeInt(1)
            description.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AcknowledgedConsents> {
        override fun createFromParcel(parcel: Parcel): AcknowledgedConsents = AcknowledgedConsents(parcel)
        override fun newArray(size: Int): Array<AcknowledgedConsents?> = arrayOfNulls(size)
    }
}
