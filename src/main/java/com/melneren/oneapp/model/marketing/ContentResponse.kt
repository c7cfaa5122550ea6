/*
 * Writes a content response into a Parcel as an optional ContentPayload and rebuilds it through
 * CREATOR. The payload's marker, count and card data follow the presence marker inline.
 */
package com.melneren.oneapp.model.marketing

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.model.BaseResponse

/**
 * Data model for content response details
 */
data class ContentResponse(var payload: ContentPayload? = null): BaseResponse(), Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ContentResponse> = object: Parcelable.Creator<ContentResponse> {

            override fun createFromParcel(parcel: Parcel): ContentResponse {
                return ContentResponse(
                    payload = if(parcel.readInt() != 0) ContentPayload.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<ContentResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 and then the payload's own layout, or a lone 0 when payload is null.
        if(payload != null) {
            parcel.writeInt(1)
            payload?.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }
    }
}
