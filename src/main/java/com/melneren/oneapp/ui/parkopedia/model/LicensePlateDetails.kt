/*
 * Holds a license plate's nickname, its number and a not-exist flag as a Parcelable, so it can
 * travel in a Bundle or Intent. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class LicensePlateDetails(val licensePlateNickName: String?,val licensePlateNum:String?,val isLicensePlateNotExist:Boolean):Parcelable {

    /**
     * Writes the nickname, then the number, then the flag as 1 or 0, because the flag is stored as
     * an Int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(licensePlateNickName)
        parcel.writeString(licensePlateNum)
        parcel.writeInt(if (isLicensePlateNotExist) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LicensePlateDetails> {
        /**
         * Both strings may come back null, which the nullable properties accept; any nonzero int
         * is read as true.
         */
        override fun createFromParcel(parcel: Parcel): LicensePlateDetails {
            return LicensePlateDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LicensePlateDetails?> {
            return arrayOfNulls(size)
        }
    }
}
