/*
 * Wraps a single ResESPayload under the JSON key resESPo and parcels it by handing the Parcel
 * straight to the payload, adding nothing of its own.
 */
package com.melneren.oneapp.model.evphv

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResESPo(
    @SerializedName("resESPo")
    val resESPayload: ResESPayload
) : Parcelable {
    /**
     * Reads no header, so a ResESPo parcel has exactly the same layout as a bare ResESPayload
     * parcel.
     */
    constructor(parcel: Parcel) : this(
        ResESPayload.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        resESPayload.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResESPo> {
            override fun createFromParcel(parcel: Parcel): ResESPo {
                return ResESPo(parcel)
            }

            override fun newArray(size: Int): Array<ResESPo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
