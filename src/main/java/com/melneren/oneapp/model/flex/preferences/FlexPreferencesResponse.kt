/*
 * Holds two optional flags that Gson parses from a response and carries them through a Parcel.
 * Each Boolean is written as a presence int, then a 0/1 value only when it is non-null, and the
 * Parcel constructor reads both back in the same order.
 */
package com.melneren.oneapp.model.flex.preferences

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.flex.repository.entity.flex.FXStatusResponse

class FlexPreferencesResponse(

    @SerializedName("success")
    val success: Boolean?,

    @SerializedName("rentACar")
    val rentACar: Boolean?

): FXStatusResponse(), Parcelable {

    /**
     * Reads success first, then rentACar. A leading 0 yields null without consuming a second int,
     * so a null field takes one int and a set field takes two.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0  else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        success?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0)}
        rentACar?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlexPreferencesResponse> {
        override fun createFromParcel(parcel: Parcel): FlexPreferencesResponse {
            return FlexPreferencesResponse(parcel)
        }

        override fun newArray(size: Int): Array<FlexPreferencesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
