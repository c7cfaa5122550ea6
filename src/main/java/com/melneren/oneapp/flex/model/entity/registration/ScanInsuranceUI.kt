/*
 * Holds one observable text value for data binding and carries it through a Parcel as a single
 * Serializable entry.
 */
package com.melneren.oneapp.flex.model.entity.registration

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableField

data class ScanInsuranceUI(
    val detail: ObservableField<String> = ObservableField(),
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ScanInsuranceUI> {
        /**
         * Reads back the one Serializable entry that writeToParcel writes and casts it to the
         * observable text field.
         */
        override fun createFromParcel(parcel: Parcel): ScanInsuranceUI =
            ScanInsuranceUI(
                detail = parcel.readSerializable() as ObservableField<String>,
            )

        override fun newArray(size: Int): Array<ScanInsuranceUI?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(detail)
    }
}
