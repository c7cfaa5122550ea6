/*
 * Pairs an observable label with an observable checked flag for a filter check box. It parcels the
 * label as a Serializable entry and then the flag as a Parcelable entry, and reads them back in
 * that same order.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * The flag starts unchecked and the label starts with no value.
 */
class CheckBoxFilter(
    val type: ObservableField<String> = ObservableField(),
    val check: ObservableBoolean = ObservableBoolean(false),
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CheckBoxFilter> {
        override fun createFromParcel(parcel: Parcel): CheckBoxFilter =
            CheckBoxFilter(
                parcel.readSerializable() as ObservableField<String>,
                parcel.readParcelable(CheckBoxFilter::class.java.classLoader)!!,
            )

        override fun newArray(size: Int): Array<CheckBoxFilter?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Label first, then flag, to match the positional reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this.type)
        parcel.writeParcelable(this.check, flags)
    }
}
