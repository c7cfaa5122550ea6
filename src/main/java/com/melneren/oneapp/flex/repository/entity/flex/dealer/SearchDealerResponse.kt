/*
 * Holds a dealer search result as Gson decodes it: a numeric code, a message, an optional payload
 * of dealers, and a status string. writeToParcel parcels the four fields in declaration order,
 * nesting the payload's own parcel data. createFromParcel reads them back in that same order.
 */
package com.melneren.oneapp.flex.repository.entity.flex.dealer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchDealerResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("payload")
    val payload: SearchDealerPayload?,
    @SerializedName("status")
    val status: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code != null) {
            parcel.writeInt(1)
            // The marker keeps a null code distinct from a real 0; for example, code=null writes
            // only 0, while code=0 writes 1 and then 0.
            parcel.writeInt(code)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
        if (payload != null) {
            parcel.writeInt(1)
            // The payload is written inline after its marker, with no length. The status that
            // follows can only be read correctly if SearchDealerPayload consumes exactly what it
            // wrote.
            payload.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchDealerResponse> {
        override fun createFromParcel(parcel: Parcel): SearchDealerResponse {
            return SearchDealerResponse(
                if (parcel.readInt()!=0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readString(),
                if (parcel.readInt()!=0) {
                    SearchDealerPayload.CREATOR.createFromParcel(parcel)
                } else {
                    null },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SearchDealerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
