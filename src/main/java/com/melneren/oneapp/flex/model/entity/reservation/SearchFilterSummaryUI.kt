/*
 * Holds three observable flags for a search filter summary and makes them Parcelable.
 * writeToParcel writes seeResults, check and hasFilter as Parcelables in that order, and
 * createFromParcel reads them back in the same order. Each read is asserted non-null with !!, so a
 * parcel with a missing entry throws instead of producing an instance.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

class SearchFilterSummaryUI (val seeResults: ObservableBoolean = ObservableBoolean(false),
                             val check: ObservableBoolean = ObservableBoolean(false),
                             val hasFilter: ObservableBoolean = ObservableBoolean(false),
) : Parcelable {

    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field that Parcelable
     * reading looks up.
     */
    companion object CREATOR : Parcelable.Creator<SearchFilterSummaryUI> {
        override fun createFromParcel(parcel: Parcel): SearchFilterSummaryUI {
            return SearchFilterSummaryUI(
                parcel.readParcelable(SearchFilterSummaryUI::class.java.classLoader)!!,
                parcel.readParcelable(SearchFilterSummaryUI::class.java.classLoader)!!,
                parcel.readParcelable(SearchFilterSummaryUI::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<SearchFilterSummaryUI?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.seeResults, flags)
        dest.writeParcelable(this.check, flags)
        dest.writeParcelable(this.hasFilter, flags)
    }
}
