/*
 * Wraps the optional "messages" list that Gson parses and makes it Parcelable. writeToParcel
 * writes a 1 or 0 presence marker, then, when the list exists, its size followed by each item. The
 * parcel constructor reads back that same sequence, so a null list and an empty list stay
 * distinct.
 */
package com.melneren.oneapp.model.flex

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class FXBaseStatus(
    @SerializedName("messages") val messages: List<FXBaseMessages>?
): Parcelable {
    // A non-zero marker is followed by the list size and its items
    constructor(parcel: Parcel) : this(
        parcel.readInt().run {
            if (this != 0) {
                var count = parcel.readInt()
                val list = ArrayList<FXBaseMessages?>(count)
                // Counts down from the written size; a size of 0 yields an empty list, not null.
                while (count != 0) {
                    list.add(parcel.readParcelable(FXBaseStatus::class.java.classLoader))
                    count--
                }
                @Suppress("UNCHECKED_CAST")
                list as List<FXBaseMessages>
            } else null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (messages != null) {
            parcel.writeInt(1)
            parcel.writeInt(messages.size)
            // Each item is written with FXBaseMessages.writeToParcel, which the constructor's
            // readParcelable reverses.
            messages.forEach { parcel.writeParcelable(it, flags) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FXBaseStatus> {
        override fun createFromParcel(parcel: Parcel): FXBaseStatus {
            return FXBaseStatus(parcel)
        }

        override fun newArray(size: Int): Array<FXBaseStatus?> {
            return arrayOfNulls(size)
        }
    }
}
