package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for TermsDeclineDetails to be stored
 *
 * Fields [TermsDeclinePayload]
 *
 * Model class for TermsDeclineDetails to be stored
 *  - `title` contains the title value of the Decline dialog
 *  - `body` contains the description value of the Decline dialog
 *  - `positiveButtonText` contains the OK text of dialog button
 *  - `negativeButtonText` contains the Cancel text of dialog button
 */
data class TermsDeclinePayload (
        val title: String,
        val body: String,
        val positiveButtonText: String,
        val negativeButtonText: String
) : Parcelable {

    /**
     * Fields are written in constructor order, and Creator reads them back in that same order with
     * no keys. Reordering either side alone shifts every value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(positiveButtonText)
        parcel.writeString(negativeButtonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TermsDeclinePayload> {
        /**
         * Each !! throws if a null string comes back. writeToParcel never writes null, because
         * every field is non-null.
         */
        override fun createFromParcel(parcel: Parcel): TermsDeclinePayload {
            return TermsDeclinePayload(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TermsDeclinePayload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
