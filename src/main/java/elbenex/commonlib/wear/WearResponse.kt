/*
 * Response that records which WearAPIType it answers, along with a vin, a payload and an error
 * message, and can become JSON with Gson or cross a Parcel. The parcel starts with a presence flag
 * for apiType, then its name if present, then the three strings in order.
 */
package elbenex.commonlib.wear

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

class WearResponse(
    var apiType: WearAPIType?,
    var vin: String?,
    var payload: String? = null,
    var errorMessage: String? = null
): Parcelable {

    fun toJsonString(): String {
        return Gson().toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (apiType != null) {
            parcel.writeInt(1)
            parcel.writeString(apiType!!.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(vin)
        parcel.writeString(payload)
        parcel.writeString(errorMessage)
    }

    companion object CREATOR : Parcelable.Creator<WearResponse> {
        /**
         * Arguments are evaluated in order, matching the write order. An unknown type name makes
         * valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): WearResponse {
            return WearResponse(
                if (parcel.readInt() != 0) {
                    WearAPIType.valueOf(parcel.readString()!!)
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WearResponse?> {
            return arrayOfNulls(size)
        }
    }

}
