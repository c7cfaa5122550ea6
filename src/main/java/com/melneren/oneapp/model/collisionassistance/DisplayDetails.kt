/*
 * Pairs an optional card with optional screen details and writes each behind an int presence flag,
 * so nulls survive parcelling. The constructor reads flag then object in the same sequence that
 * writeToParcel emits them.
 */
package com.melneren.oneapp.model.collisionassistance

import android.os.Parcel
import android.os.Parcelable

data class DisplayDetails(
    val cardDetails: CardDetails?,
    val screenDetails: ScreenDetails?
) : Parcelable {
    /**
     * Any non-zero flag means present. For example, a set card and a null screen write 1, the
     * card's eight strings, then 0; reading sees 1, parses the card, then sees 0 and yields a null
     * screen.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) CardDetails.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) ScreenDetails.CREATOR.createFromParcel(parcel) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cardDetails != null) {
            parcel.writeInt(1)
            cardDetails.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (screenDetails != null) {
            parcel.writeInt(1)
            screenDetails.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplayDetails> {
            override fun createFromParcel(parcel: Parcel): DisplayDetails {
                return DisplayDetails(parcel)
            }

            override fun newArray(size: Int): Array<DisplayDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
