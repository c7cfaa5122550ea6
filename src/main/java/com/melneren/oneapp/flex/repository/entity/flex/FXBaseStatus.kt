/*
 * Wraps the list of server messages under a status object and parcels it so that an absent list
 * and an empty one stay distinct.
 */
package com.melneren.oneapp.flex.repository.entity.flex

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class FXBaseStatus(
    @SerializedName("messages")
    val messages: List<FXBaseMessages>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flag, then size and items when the list is set
        if (messages != null) {
            dest.writeInt(1)
            // Example: an empty list writes 1 then 0 and reads back as an empty list, while null
            // writes only 0 and reads back as null.
            dest.writeInt(messages.size)
            messages.forEach {
                dest.writeParcelable(it, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FXBaseStatus> {
        override fun createFromParcel(parcel: Parcel): FXBaseStatus {
            val lst =
                if (parcel.readInt() != 0) {
                    mutableListOf<FXBaseMessages>().also { mList ->
                        repeat(parcel.readInt()) {
                            // Each item is read with this class's loader and asserted non-null; a
                            // null item in the parcel throws here.
                            mList.add(parcel.readParcelable(FXBaseStatus::class.java.classLoader)!!)
                        }
                    }
                } else {
                    null
                }
            return FXBaseStatus(lst)
        }

        override fun newArray(size: Int): Array<FXBaseStatus?> {
            return arrayOfNulls(size)
        }
    }
}
