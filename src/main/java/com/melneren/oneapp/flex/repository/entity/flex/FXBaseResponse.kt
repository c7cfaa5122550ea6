/*
 * Holds the common error fields of a server response, filled by Gson and carried across parcels
 * with a flag for the optional numeric code.
 */
package com.melneren.oneapp.flex.repository.entity.flex

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class FXBaseResponse(
    @SerializedName("errorCode")
    private val code: Int?,
    @SerializedName("error")
    private val message: String?,
    @SerializedName("state")
    private val status: String?,
    private val requestTrace: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flag, followed by the code only when it is set
        if (code != null) {
            dest.writeInt(1)
            // Example: code 404 writes 1 then 404; a null code writes only 0.
            dest.writeInt(code)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(message)
        dest.writeString(status)
        dest.writeString(requestTrace)
    }

    companion object CREATOR : Parcelable.Creator<FXBaseResponse> {
        override fun createFromParcel(parcel: Parcel): FXBaseResponse {
            return FXBaseResponse(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FXBaseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
