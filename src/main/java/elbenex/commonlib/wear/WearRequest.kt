/*
 * Request carrying a string payload and an optional WearRequestHeader, and able to cross a Parcel.
 */
package elbenex.commonlib.wear

import android.os.Parcel
import android.os.Parcelable

class WearRequest(
    var payload: String? = null
): Parcelable {

    var header: WearRequestHeader? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payload)
    }

    /**
     * Rebuilds the request from the single string that writeToParcel writes, which becomes
     * payload.
     */
    companion object CREATOR : Parcelable.Creator<WearRequest> {
        override fun createFromParcel(parcel: Parcel): WearRequest {
            return WearRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<WearRequest?> {
            return arrayOfNulls(size)
        }
    }

}
