/*
 * Bundles the observable flags and hint texts of a sign-up form so they can travel in a Parcel.
 * Flags go through as Parcelable ObservableBoolean entries and texts as Serializable
 * ObservableField entries. A Parcel stores no field names, so createFromParcel must read the six
 * entries in exactly the order writeToParcel writes them.
 */
package com.melneren.oneapp.flex.model.entity.registration

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Every flag starts false, the license and insurance hints start as empty text, and hint starts
 * with no value.
 */
data class SignUpMissingInfoUI(
    val licenseEnable: ObservableBoolean = ObservableBoolean(false),
    val insuranceEnable: ObservableBoolean = ObservableBoolean(false),
    val licenseHint: ObservableField<String> = ObservableField(""),
    val insuranceHint: ObservableField<String> = ObservableField(""),
    val paymentEnable: ObservableBoolean = ObservableBoolean(false),
    val hint: ObservableField<String> = ObservableField(),
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SignUpMissingInfoUI> {
        override fun createFromParcel(parcel: Parcel): SignUpMissingInfoUI =
            SignUpMissingInfoUI(
                licenseEnable = parcel.readParcelable<ObservableBoolean>(SignUpMissingInfoUI::class.java.classLoader)!!,
                insuranceEnable = parcel.readParcelable<ObservableBoolean>(SignUpMissingInfoUI::class.java.classLoader)!!,
                licenseHint = parcel.readSerializable() as ObservableField<String>,
                insuranceHint = parcel.readSerializable() as ObservableField<String>,
                paymentEnable = parcel.readParcelable<ObservableBoolean>(SignUpMissingInfoUI::class.java.classLoader)!!,
                hint = parcel.readSerializable() as ObservableField<String>,
            )

        override fun newArray(size: Int): Array<SignUpMissingInfoUI?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * This order defines the parcel layout, so a new field must be added at the same position here
     * and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(licenseEnable, flags)
        parcel.writeParcelable(insuranceEnable, flags)
        parcel.writeSerializable(licenseHint)
        parcel.writeSerializable(insuranceHint)
        parcel.writeParcelable(paymentEnable, flags)
        parcel.writeSerializable(hint)
    }
}
