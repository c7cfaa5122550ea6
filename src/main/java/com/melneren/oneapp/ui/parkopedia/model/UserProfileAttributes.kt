/*
 * Holds one profile attribute: a category, a key and value, a type and a nickname. It travels
 * through a Parcel as five strings in declaration order.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class UserProfileAttributes(val serviceCategory: String,
                                 val key: String, val value: String, val attributeType: String, val nickName:String) :
    Parcelable {

    /**
     * The order of these writes sets the layout that createFromParcel must read back, one string
     * for each constructor argument.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceCategory)
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(attributeType)
        parcel.writeString(nickName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserProfileAttributes> {
        /**
         * Reads the five strings in written order. A null string makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel): UserProfileAttributes {
            return UserProfileAttributes(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserProfileAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
