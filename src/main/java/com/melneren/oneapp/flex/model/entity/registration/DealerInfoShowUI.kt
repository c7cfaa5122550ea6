/*
 * Wraps one observable flag that controls whether dealer information is shown. It parcels the flag
 * through ObservableBoolean's own Parcelable form.
 */
package com.melneren.oneapp.flex.model.entity.registration

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean

class DealerInfoShowUI(var dealerInfoShow: ObservableBoolean = ObservableBoolean(false)) :
        Parcelable {
    /**
     * The class loader lets the nested ObservableBoolean be rebuilt. The `!!` makes a null entry
     * throw rather than yield an instance.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(DealerInfoShowUI::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(dealerInfoShow, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealerInfoShowUI> {
        override fun createFromParcel(parcel: Parcel): DealerInfoShowUI {
            return DealerInfoShowUI(parcel)
        }

        override fun newArray(size: Int): Array<DealerInfoShowUI?> {
            return arrayOfNulls(size)
        }
    }
}
