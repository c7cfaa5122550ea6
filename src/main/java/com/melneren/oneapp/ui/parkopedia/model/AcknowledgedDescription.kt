/*
 * Holds a consent's description text, its decline payload and a list of dialogs. writeToParcel
 * writes them in a fixed order, and the private constructor reads them back in that order.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AcknowledgedDescription(
    val body: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val declinePayload: DeclinePayload,
    val dialogs: ArrayList<AcknowledgedDialogs>
) : Parcelable {

    /**
     * The !! reads rely on the three strings having been written from non-null properties.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<DeclinePayload>().createFromParcel(parcel),
        arrayListOf<AcknowledgedDialogs>().apply {
            // The list is prefixed by its size. For example, two dialogs are written as 2 followed
            // by each dialog's three strings, and repeat(2) reads exactly those back.
            val size = parcel.readInt()
            repeat(size) {
                add(AcknowledgedDialogs.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(positiveButtonText)
        parcel.writeString(negativeButtonText)
        // Written without a null marker, so the constructor always reads a DeclinePayload at this
        // position.
        declinePayload.writeToParcel(parcel, 0)
        parcel.writeInt(dialogs.size)
        for (dialog in dialogs) {
            dialog.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcknowledgedDescription> {
        override fun createFromParcel(parcel: Parcel): AcknowledgedDescription {
            return AcknowledgedDescription(parcel)
        }

        override fun newArray(size: Int): Array<AcknowledgedDescription?> {
            return arrayOfNulls(size)
        }
    }
}
