/*
 * Push result with status, message and vin, which can be turned into JSON with Gson or passed in a
 * Parcel.
 */
package elbenex.commonlib.wear

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

class WearGuestPushData(
    var status: String? = null
): Parcelable {
    var message: String? = null
    var vin: String? = null

    /**
     * Serialises status, message and vin with a new Gson instance on each call.
     */
    fun toJsonString(): String {
        return Gson().toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
    }

    /**
     * Reads back the single string that writeToParcel writes and uses it as status.
     */
    companion object CREATOR : Parcelable.Creator<WearGuestPushData> {
        override fun createFromParcel(parcel: Parcel): WearGuestPushData {
            return WearGuestPushData(parcel.readString())
        }

        override fun newArray(size: Int): Array<WearGuestPushData?> {
            return arrayOfNulls(size)
        }
    }

}
