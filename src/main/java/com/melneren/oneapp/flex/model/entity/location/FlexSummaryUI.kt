/*
 * Holds the observable values a data-bound summary screen reads, and lets the whole set travel
 * through a Parcel. Those values are a picture string, a placeholder int, a reservation id, button
 * text, a hint and several state or visibility flags. The eight boolean and int holders are
 * written as Parcelables, and the four string holders are written as Serializable objects. The
 * creator rebuilds the object by reading the same twelve values in the same order that
 * writeToParcel writes them. Any added, removed or reordered property must therefore change both
 * methods in step.
 */
package com.melneren.oneapp.flex.model.entity.location

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * Every property defaults to a fresh holder. A no-argument instance starts with the button, reset
 * and calendar flags on, the other flags off, and the reservation id as an empty string.
 */
class FlexSummaryUI(
    val vehiclePicture: ObservableField<String> = ObservableField(),
    val placeholder: ObservableInt = ObservableInt(),
    val overdue: ObservableBoolean = ObservableBoolean(false),
    val btnVisible: ObservableBoolean = ObservableBoolean(true),
    val enableReset: ObservableBoolean = ObservableBoolean(true),
    val btnCalendarVisible: ObservableBoolean = ObservableBoolean(true),
    val activeStatus: ObservableBoolean = ObservableBoolean(false),
    val reservationId: ObservableField<String> = ObservableField(""),
    val button: ObservableField<String> = ObservableField(),
    val isCancel: ObservableBoolean = ObservableBoolean(false),
    val reserverHint: ObservableField<String> = ObservableField(),
    val hintVisible: ObservableBoolean = ObservableBoolean(false)
) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<FlexSummaryUI> {
        override fun createFromParcel(parcel: Parcel): FlexSummaryUI {
            // Arguments are positional and follow writeToParcel's order. readParcelable resolves
            // each holder with this class's loader, and the !! throws if a null holder was read.
            return FlexSummaryUI(
                parcel.readSerializable() as ObservableField<String>,
                parcel.readParcelable(FlexSummaryUI::class.java.classLoader)!!,
                parcel.readParcelable(FlexSummaryUI::class.java.classLoader)!!,
                parcel.readParcelable(FlexSummaryUI::class.java.classLoader)!!,
                parcel.readParcelable(FlexSummaryUI::class.java.classLoader)!!,
                parcel.readParcelable(FlexSummaryUI::class.java.classLoader)!!,
                parcel.readParcelable(FlexSummaryUI::class.java.classLoader)!!,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readParcelable(FlexSummaryUI::class.java.classLoader)!!,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readParcelable(FlexSummaryUI::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<FlexSummaryUI?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(vehiclePicture)
        parcel.writeParcelable(placeholder, flags)
        parcel.writeParcelable(overdue, flags)
        parcel.writeParcelable(btnVisible, flags)
        parcel.writeParcelable(enableReset, flags)
        parcel.writeParcelable(btnCalendarVisible, flags)
        parcel.writeParcelable(activeStatus, flags)
        parcel.writeSerializable(reservationId)
        parcel.writeSerializable(button)
        parcel.writeParcelable(isCancel, flags)
        parcel.writeSerializable(reserverHint)
        parcel.writeParcelable(hintVisible, flags)
    }

}
