/*
 * Holds metadata for a request: its WearAPIType, a timestamp defaulting to 0, a vin and several
 * strings describing the watch. Every field except the timestamp is nullable.
 */
package elbenex.commonlib.wear

import android.os.Parcel
import android.os.Parcelable

class WearRequestHeader : Parcelable {
    var apiType: WearAPIType? = null
    var timeStamp: Long = 0L
    var vin: String? = null
    var watchSN: String? = null
    var watchName: String? = null
    var watchOSVersion: String? = null
    var watchAppVersion: String? = null
    var watchOffset: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    /**
     * A nonzero leading int gives a new header with default fields, and zero gives null, so
     * callers of createFromParcel must handle null.
     */
    companion object CREATOR : Parcelable.Creator<WearRequestHeader> {
        override fun createFromParcel(parcel: Parcel): WearRequestHeader? {
            return if (parcel.readInt() != 0) {
                WearRequestHeader()
            } else {
                null
            }
        }

        override fun newArray(size: Int): Array<WearRequestHeader?> {
            return arrayOfNulls(size)
        }
    }
}
