/*
 * Holds a request detail text, a count kept as a string and an action flag for data binding. It
 * parcels the two strings as Serializable holders, followed by the flag as a Parcelable.
 */
package com.melneren.oneapp.flex.model.entity.location

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Defaults give an empty detail, a count of "0" and the action flag off.
 */
class SpecialRequestsUI(
    val detail: ObservableField<String> = ObservableField(""),
    val count: ObservableField<String> = ObservableField("0"),
    val action: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SpecialRequestsUI> {
        override fun createFromParcel(parcel: Parcel): SpecialRequestsUI {
            // Values come back in the order detail, count, action, matching writeToParcel.
            return SpecialRequestsUI(
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readParcelable(SpecialRequestsUI::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<SpecialRequestsUI?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(detail)
        parcel.writeSerializable(count)
        parcel.writeParcelable(action, flags)
    }

}
