/*
 * Holds one error entry of three nullable strings, parceled in the fixed order code, message,
 * severity, which the Parcel constructor reads back in the same order. No presence flag is needed
 * because writeString and readString carry null themselves.
 */
package com.melneren.oneapp.flex.repository.entity.oneapp

import android.os.Parcel
import android.os.Parcelable

data class Error(
    val code: String? = null,
    val message: String? = null,
    val severity: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
        parcel.writeString(severity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Error> {
        override fun createFromParcel(parcel: Parcel): Error {
            return Error(parcel)
        }

        override fun newArray(size: Int): Array<Error?> {
            return arrayOfNulls(size)
        }
    }
}
