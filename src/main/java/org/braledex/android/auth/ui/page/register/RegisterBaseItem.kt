/*
 * Parcelable register item with an optional index and an input type string. writeToParcel writes a
 * presence int, then the index if present, then the string, and Creator reads them back in that
 * same order; CREATOR is exposed for Android's Parcelable lookup.
 */
package org.braledex.android.auth.ui.page.register

import android.os.Parcel
import android.os.Parcelable

open class RegisterBaseItem(val index: Int? = null, val inputType: String? = null): Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag comes before the nullable index
        if (index != null) {
            dest.writeInt(1)
            dest.writeInt(index)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(inputType)
    }

    class Creator : Parcelable.Creator<RegisterBaseItem> {

        override fun createFromParcel(parcel: Parcel) =
            RegisterBaseItem(if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<RegisterBaseItem?>(size)
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }

}
