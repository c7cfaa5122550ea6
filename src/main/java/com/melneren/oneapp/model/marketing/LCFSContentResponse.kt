/*
 * Response holding an optional content payload, extending BaseResponse and parcelled as a presence
 * flag followed by the payload's own fields.
 */
package com.melneren.oneapp.model.marketing

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.model.BaseResponse

data class LCFSContentResponse(var payload: LCFSContentPayload? = null) : BaseResponse(),
    Parcelable {

    /**
     * Only the payload is written, so createFromParcel restores nothing besides it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (payload != null) { // prevent NPE
            dest.writeInt(1)
            payload?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LCFSContentResponse> {
            override fun createFromParcel(source: Parcel): LCFSContentResponse = LCFSContentResponse(
                if (source.readInt() != 0) LCFSContentPayload.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int): Array<LCFSContentResponse?> = arrayOfNulls(size)
        }
    }
}
