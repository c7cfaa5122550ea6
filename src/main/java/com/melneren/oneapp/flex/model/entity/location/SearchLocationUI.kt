/*
 * Holds two observable flags, haveDealer and showMap, for data binding, and parcels each as a
 * Parcelable with haveDealer first.
 */
package com.melneren.oneapp.flex.model.entity.location

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean

/**
 * Both flags start false and, being var, can be replaced by other holders.
 */
class SearchLocationUI(
    var haveDealer: ObservableBoolean = ObservableBoolean(false),
    var showMap: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchLocationUI> {
        override fun createFromParcel(parcel: Parcel): SearchLocationUI {
            // Reads the flags back in write order using this class's loader; the !! makes a null
            // holder in the parcel throw here.
            return SearchLocationUI(
                parcel.readParcelable(SearchLocationUI::class.java.classLoader)!!,
                parcel.readParcelable(SearchLocationUI::class.java.classLoader)!!

            )
        }

        override fun newArray(size: Int): Array<SearchLocationUI?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(haveDealer, flags)
        parcel.writeParcelable(showMap, flags)

    }

}
