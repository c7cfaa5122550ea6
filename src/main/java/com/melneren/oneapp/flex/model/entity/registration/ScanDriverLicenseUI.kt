/*
 * Keeps one observable text, detail, for the driver licence scan screen. It round-trips this text
 * through Java serialization inside the parcel.
 */
package com.melneren.oneapp.flex.model.entity.registration

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableField

data class ScanDriverLicenseUI(
    val detail: ObservableField<String> = ObservableField()
) : Parcelable {
    /**
     * The cast checks only the ObservableField class, and the single value must be read as
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as ObservableField<String>
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScanDriverLicenseUI> {
        override fun createFromParcel(parcel: Parcel): ScanDriverLicenseUI {
            return ScanDriverLicenseUI(parcel)
        }

        override fun newArray(size: Int): Array<ScanDriverLicenseUI?> {
            return arrayOfNulls(size)
        }
    }
}
