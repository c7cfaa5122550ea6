package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for storing TermsUserProfileAttributes
 *  - `serviceCategory`  contains the serviceCategory details of the Terms Dialog
 *  - `key`  contains the key details of the Terms Dialog
 *  - `attributeType`  contains the attributeType details of the Terms Dialog
 *  - `value`  contains the value details of the Terms Dialog
 *  - `action`  contains the action details of the Terms Dialog
 */
data class TermsUserProfileAttributes (
        val serviceCategory: String,
        val key: String,
        val attributeType: String,
        val value: String,
        val action: String
): Parcelable {

    /**
     * The write order here must match the argument order in createFromParcel. All five values are
     * plain strings, so a swap goes unnoticed at runtime and only shows up as wrong field values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceCategory)
        parcel.writeString(key)
        parcel.writeString(attributeType)
        parcel.writeString(value)
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TermsUserProfileAttributes> {
        override fun createFromParcel(parcel: Parcel): TermsUserProfileAttributes {
            // Arguments are positional, so they take the strings in the order they were written.
            // Any !! fails if the parcel holds null at that slot.
            return TermsUserProfileAttributes(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TermsUserProfileAttributes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
