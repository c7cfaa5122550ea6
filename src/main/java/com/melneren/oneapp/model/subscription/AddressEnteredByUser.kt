/*
 * Carries an address exactly as the user typed it, as five nullable strings, so it can be passed
 * between Android components through a Parcel. writeToParcel and createFromParcel must handle the
 * fields in the same order.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class AddressEnteredByUser(
        val enteredCity: String?,
        val enteredState: String?,
        val enteredZipCode: String?,
        val enteredCountry: String?,
        val streetAddress: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enteredCity)
        parcel.writeString(enteredState)
        parcel.writeString(enteredZipCode)
        parcel.writeString(enteredCountry)
        parcel.writeString(streetAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressEnteredByUser> {
        override fun createFromParcel(parcel: Parcel): AddressEnteredByUser {
            // Reads the strings in the order writeToParcel wrote them: city, state, zip code,
            // country, street. None is forced non-null, so an empty field comes back as null
            // instead of failing.
            return AddressEnteredByUser(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AddressEnteredByUser?> {
            return arrayOfNulls(size)
        }
    }
}
