/*
 * Carries a city and a terms text as observable strings for data binding. It parcels each holder
 * as a Serializable, city first and then terms, and the creator reads them back in that same
 * order.
 */
package com.melneren.oneapp.flex.model.entity.location

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableField

/**
 * Both fields default to holders of an empty string.
 */
class RentalTermsUI(
    val city: ObservableField<String> = ObservableField(""),
    val terms: ObservableField<String> = ObservableField("")
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RentalTermsUI> {
        override fun createFromParcel(parcel: Parcel): RentalTermsUI {
            return RentalTermsUI(
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>
            )
        }

        override fun newArray(size: Int): Array<RentalTermsUI?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(city)
        parcel.writeSerializable(terms)
    }

}
