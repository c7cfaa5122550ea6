/*
 * Holds two optional counts: totalResults, and the value under the ELEC key. It parcels them with
 * a 1 or 0 presence flag in front of each, so a null survives the round trip.
 */
package com.melneren.oneapp.model.neareststations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("totalResults")
    var totalResults: Int?,
    @SerializedName("ELEC")
    var elec: Int?
) : Parcelable {
    // Each nullable value is preceded by a presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null) {
    }

    /**
     * For totalResults = 5 and elec = null this writes 1, 5, 0. The constructor reads flag 1 and
     * takes 5, then reads flag 0 and yields null without reading another int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied into a local because a var property can't be smart-cast from Int?
        // to Int.
        val totalResults = this.totalResults
        if (totalResults != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalResults)
        } else {
            parcel.writeInt(0)
        }
        val elec = this.elec
        if (elec != null) {
            parcel.writeInt(1)
            parcel.writeInt(elec)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Results> {
            override fun createFromParcel(parcel: Parcel): Results {
                return Results(parcel)
            }

            override fun newArray(size: Int): Array<Results?> {
                return arrayOfNulls(size)
            }
        }
    }
}
