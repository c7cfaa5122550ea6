/*
 * Carries an error code and an optional message across Android parcels.
 */
package com.melneren.oneapp.flex.repository.entity

import android.os.Parcel
import android.os.Parcelable

class FXCommonError(private var code: Int, var errorMessage: String?) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written code first, then message; createFromParcel reads them back in that
        // exact order, so both must change together.
        dest.writeInt(code)
        dest.writeString(errorMessage)
    }

    companion object CREATOR : Parcelable.Creator<FXCommonError> {
        override fun createFromParcel(parcel: Parcel): FXCommonError {
            return FXCommonError(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FXCommonError?> {
            return arrayOfNulls(size)
        }
    }
}
