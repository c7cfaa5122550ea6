/*
 * Holds one dialog's scheme, title and body, parcelled as three strings in that order. The private
 * constructor reads them back with !! because none can be null when written.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class AcknowledgedDialogs(
    val scheme: String,
    val title: String,
    val body: String
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The write order must match the constructor's reads, since AcknowledgedDescription writes its
     * dialogs back to back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scheme)
        parcel.writeString(title)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcknowledgedDialogs> {
        override fun createFromParcel(parcel: Parcel): AcknowledgedDialogs {
            return AcknowledgedDialogs(parcel)
        }

        override fun newArray(size: Int): Array<AcknowledgedDialogs?> {
            return arrayOfNulls(size)
        }
    }
}
