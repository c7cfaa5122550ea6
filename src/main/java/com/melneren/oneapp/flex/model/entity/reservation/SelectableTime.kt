/*
 * Holds one time option's text with its selected and lastItem observable flags, and makes them
 * Parcelable. The text field goes through Java serialization, while the two flags are written as
 * Parcelables. createFromParcel reads them back in that same order.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class SelectableTime (val selectableTime: ObservableField<String> = ObservableField(""),
                      val selected: ObservableBoolean = ObservableBoolean(false),
                      val lastItem: ObservableBoolean = ObservableBoolean(false)
): Parcelable {

    companion object CREATOR: Parcelable.Creator<SelectableTime> {
        override fun createFromParcel(parcel: Parcel): SelectableTime {
            return SelectableTime(
                parcel.readSerializable() as ObservableField<String>,
                parcel.readParcelable(SelectableTime::class.java.classLoader)!!,
                parcel.readParcelable(SelectableTime::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<SelectableTime?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ObservableField is written with writeSerializable, so the reader must use
        // readSerializable for this first entry.
        dest.writeSerializable(selectableTime)
        dest.writeParcelable(selected, flags)
        dest.writeParcelable(lastItem, flags)
    }
}
