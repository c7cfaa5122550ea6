package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Model class for storing TermsDescription
 *
 * Fields [TermsDescription]
 *
 * Model class for storing TermsDescription
 *  - `body` contains the description value of the Terms dialog
 *  - `positiveButtonText` contains the OK text of dialog button
 *  - `negativeButtonText` contains the Cancel text of dialog button
 *  - `declinePayload` contains the Decline details of the Terms Dialogs
 *  - `dialogs` contains array list of modal instance
 */
data class TermsDescription (
        val body: String,
        val positiveButtonText: String,
        val negativeButtonText: String,
        val declinePayload: TermsDeclinePayload,
        val dialogs: ArrayList<Dialogs>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(positiveButtonText)
        parcel.writeString(negativeButtonText)
        // The nested payload is written inline with no marker. The reader must call
        // TermsDeclinePayload.CREATOR at exactly this point.
        declinePayload.writeToParcel(parcel, 0)
        // The count comes before the items so the reader knows how many Dialogs to read. An empty
        // list writes 0 and reads back as an empty list.
        parcel.writeInt(dialogs.size)
        dialogs.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TermsDescription> {
        override fun createFromParcel(parcel: Parcel): TermsDescription {
            return TermsDescription(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    TermsDeclinePayload.CREATOR.createFromParcel(parcel),
                    arrayListOf<Dialogs>().apply {
                        // The loop count is the size written above. If it differs from the number
                        // of items actually written, the rest of the parcel is misread.
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<Dialogs>().createFromParcel(parcel))
                        }
                    })
        }

        override fun newArray(size: Int): Array<TermsDescription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
