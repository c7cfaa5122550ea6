/*
 * Holds two bindable string fields for a class detail view, and parcels each ObservableField whole
 * through Java serialization rather than as its string value.
 */
package com.melneren.oneapp.flex.model.entity.location

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableField

class ClassDetailUI(
    val model: ObservableField<String> = ObservableField(""),
    val name: ObservableField<String> = ObservableField("")
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassDetailUI> = object : Parcelable.Creator<ClassDetailUI> {
            // readSerializable returns an untyped object, so each value is cast back to
            // ObservableField<String> in the order writeToParcel wrote them, model first.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): ClassDetailUI = ClassDetailUI(
                source.readSerializable() as ObservableField<String>,
                source.readSerializable() as ObservableField<String>
            )
            override fun newArray(size: Int): Array<ClassDetailUI?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(model)
        dest.writeSerializable(name)
    }
}
