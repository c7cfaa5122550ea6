/*
 * Holds the bindable state of an insurance card form: company, policy number and expiry, per-field
 * error texts, a hint, and flags for the button and for editing. The observable strings go through
 * Java serialization, the two flags use their Parcelable form, and the id is a plain nullable
 * string. writeToParcel and the Parcel constructor must handle these ten values in the same
 * sequence. As a data class, its equals, hashCode and copy cover all ten properties, and copy
 * reuses the same observable objects.
 */
package com.melneren.oneapp.flex.model.entity.registration

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

data class InsuranceCardUI(
    var companyName: ObservableField<String> = ObservableField(),
    var policyNumber: ObservableField<String> = ObservableField(),
    var expiry: ObservableField<String> = ObservableField(),
    var insuranceId: String? = null,
    var companyNameError: ObservableField<String> = ObservableField(),
    var policyNumberError: ObservableField<String> = ObservableField(),
    var policyExpiryError: ObservableField<String> = ObservableField(),
    var btEnable: ObservableBoolean = ObservableBoolean(false),
    var enableEdit: ObservableBoolean = ObservableBoolean(false),
    var insuranceHint: ObservableField<String> =  ObservableField()

    ) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. The casts check only the ObservableField
     * class, not its element type, and `!!` throws if a flag was stored as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as ObservableField<String>,
            parcel.readSerializable() as ObservableField<String>,
            parcel.readSerializable() as ObservableField<String>,
            parcel.readString(),
            parcel.readSerializable() as ObservableField<String>,
            parcel.readSerializable() as ObservableField<String>,
            parcel.readSerializable() as ObservableField<String>,
            parcel.readParcelable(InsuranceCardUI::class.java.classLoader)!!,
            parcel.readParcelable(InsuranceCardUI::class.java.classLoader)!!,
            parcel.readSerializable() as ObservableField<String>
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(companyName)
        parcel.writeSerializable(policyNumber)
        parcel.writeSerializable(expiry)
        // writeString accepts null, so an unset insuranceId returns as null.
        parcel.writeString(insuranceId)
        parcel.writeSerializable(companyNameError)
        parcel.writeSerializable(policyNumberError)
        parcel.writeSerializable(policyExpiryError)
        // The flags go in as Parcelables between the serialized fields, matching the
        // readParcelable calls in the constructor.
        parcel.writeParcelable(btEnable, flags)
        parcel.writeParcelable(enableEdit, flags)
        parcel.writeSerializable(insuranceHint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceCardUI> {
        override fun createFromParcel(parcel: Parcel): InsuranceCardUI {
            return InsuranceCardUI(parcel)
        }

        override fun newArray(size: Int): Array<InsuranceCardUI?> {
            return arrayOfNulls(size)
        }
    }
}
