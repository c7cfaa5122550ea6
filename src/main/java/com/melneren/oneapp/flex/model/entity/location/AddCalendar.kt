/*
 * Carries a calendar entry's text fields and an optional reminder time between components as a
 * Parcelable, and writeToParcel and CREATOR must handle the same fields in the same order.
 */
package com.melneren.oneapp.flex.model.entity.location

import android.os.Parcel
import android.os.Parcelable

class AddCalendar(
    val title: String? = null,
    val address: String? = null,
    val description: String? = null,
    val reminderTime: Long? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCalendar> = object : Parcelable.Creator<AddCalendar> {
            override fun createFromParcel(source: Parcel): AddCalendar = AddCalendar(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().let { if (it != 0) source.readLong() else null }
            )
            override fun newArray(size: Int): Array<AddCalendar?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(address)
        dest.writeString(description)
        // A Long? cannot be written directly, so a 1 or 0 flag comes first; CREATOR reads the flag
        // and reads the long only when the flag is non-zero, which gives null for 0.
        if (reminderTime != null) {
            dest.writeInt(1)
            dest.writeLong(reminderTime)
        } else {
            dest.writeInt(0)
        }
    }
}
