/*
 * Push result holding status, message and vin. It can be built empty, from three strings or from a
 * Parcel, and can be turned into JSON with Gson. Parcelling writes and reads the three fields in
 * one fixed order.
 */
package elbenex.commonlib.wear

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

class WearRemotePushData() : Parcelable {
    var status: String? = null
    var message: String? = null
    var vin: String? = null

    /**
     * Reads in the exact order that writeToParcel writes: status, message, vin. Reordering either
     * side swaps the fields.
     */
    constructor(parcel: Parcel) : this() {
        status = parcel.readString()
        message = parcel.readString()
        vin = parcel.readString()
    }

    constructor(status: String, message: String, vin: String) : this() {
        this.status = status
        this.message = message
        this.vin = vin
    }

    fun toJsonString(): String {
        return Gson().toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null fields are written as null strings and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(vin)
    }

    companion object CREATOR : Parcelable.Creator<WearRemotePushData> {
        override fun createFromParcel(parcel: Parcel): WearRemotePushData {
            return WearRemotePushData(parcel)
        }

        override fun newArray(size: Int): Array<WearRemotePushData?> {
            return arrayOfNulls(size)
        }
    }

}
