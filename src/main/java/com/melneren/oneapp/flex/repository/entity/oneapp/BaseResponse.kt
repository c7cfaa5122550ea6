/*
 * Holds the shared response fields (a timestamp, a message and an error list) and turns them into
 * an Android Parcel and back. writeToParcel and the Parcel constructor must stay in step. Each
 * nullable value is preceded by an int flag, 1 for present and 0 for null. The error list also
 * carries its size before its items, and each item is written by Error's own writeToParcel.
 */
package com.melneren.oneapp.flex.repository.entity.oneapp

import android.os.Parcel
import android.os.Parcelable

open class BaseResponse(
    val timestamp: Double? = null,
    val message: String? = null,
    val errors: ArrayList<Error>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.takeIf { it.readInt() != 0 }?.let { in1 ->
            ArrayList<Error>().apply {
                // Reads exactly the count written before the items, so a list of two errors is
                // laid out as 1, 2, error, error.
                repeat(in1.readInt()) { add(Error.CREATOR.createFromParcel(in1)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        timestamp?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(message)
        errors?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { error -> error.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseResponse> {
        override fun createFromParcel(parcel: Parcel): BaseResponse {
            return BaseResponse(parcel)
        }

        override fun newArray(size: Int): Array<BaseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
